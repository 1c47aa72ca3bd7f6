// Stand-in for the Heyzap ad SDK's com.heyzap.house.abstr.AbstractActivity: the house ad activity and its action listener.
package com.heyzap.house.abstr;

public class AbstractActivity {

    public interface AdActionListener {
        void show();

        void skip(Integer value);

        void restart();

        void resume();

        void progress(int position, float fraction);

        void error();

        void completed();

        void hide();

        void clickUrl(String url, String extra);

        void click();
    }
}
