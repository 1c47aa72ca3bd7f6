/*
 * Shows a panel pinned to the bottom end of a FrameLayout parent. The panel holds a title, a list
 * of TraceEvent entries and a ControlBar, all stacked inside one RelativeLayout container. Taps on
 * list rows go to the NotificationListener, and the control bar's erase button empties the list.
 * The control bar's minimize and maximize callbacks animate the container's width between the
 * measured panel width and a fixed 80 dp width. Dragging the control bar moves the whole overlay
 * up and down.
 */
package com.dralatec.traceback.ads;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class TraceOverlayView extends RelativeLayout implements ValueAnimator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, MinimizeListener {
    /**
     * One duration is used for both the shrinking and the growing animation.
     */
    private static final int ANIMATION_DURATION = 200; // milliseconds

    // key for the encoded strings below
    private static int[] cipherKey = {-497817827, -1246822196, 2054691477, 297010808, -2087905000, 254628286, -685433410,
            -738058270, 1218328093, 379745700, 623281995, 1853389422, -347964370, 1747762142, 1068239749, -1859888400,
            -413292894, -1318372588};

    /**
     * The same list object is handed to the adapter and is indexed by position in the row click
     * handler, so changes go through addEntry and clearEntries, which also notify the adapter.
     */
    private List<TraceEvent> entries;

    private ControlBar controlBar;

    private NotificationAdapter listAdapter;

    private TextView titleView;

    private ListView listView;

    private RelativeLayout container;

    /**
     * The full width reported by onSizeChanged. It stays zero until the first size change, so
     * minimizing before layout animates from 0.
     */
    private int panelWidth;
    /**
     * The width used while minimized, computed as density*80+0.5 and truncated; a density of 2.625
     * gives 210.5, which becomes 210 px.
     */
    private int expandedWidth;

    /**
     * Package-private flag that onAnimationEnd and onSizeChanged read to decide visibility and
     * width.
     */
    boolean minimized;

    /*
     * Constructors
     */

    public TraceOverlayView(Context context, final NotificationListener listener) {
        super(context);

        // set a tag and an ID
        setTag(decodeString(new int[]{-807561587, 242006993, 284270657, -1723591563, 683688314, -1806965786, -698279911,
                -900226682}, 16).intern());
        // On API 17 and later a unique ID is generated; older releases fall back to hashCode. The
        // same pattern repeats for each child, because RelativeLayout rules such as BELOW need
        // real IDs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            setId(View.generateViewId());
        else
            setId(hashCode());

        setClickable(true);

        // FrameLayout.LayoutParams here assumes the overlay is added to a FrameLayout. It spans
        // the parent's width, wraps its height and sits at the end and bottom.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));

        // initialize settings
        entries = new ArrayList<TraceEvent>(20);

        // widths
        expandedWidth = (int) (getContext().getResources().getDisplayMetrics().density * 80 + 0.5f);

        // title layout parameters
        LayoutParams titleLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleLayoutParams.addRule(ALIGN_PARENT_TOP);
        titleLayoutParams.addRule(CENTER_HORIZONTAL);

        // title padding
        int padding = (int) (getContext().getResources().getDisplayMetrics().density * 4.0f + 0.5f);

        // title view
        titleView = new TextView(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            titleView.setId(View.generateViewId());
        else
            titleView.setId(titleView.hashCode());
        titleView.setLayoutParams(titleLayoutParams);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        // The control bar later uses the same packed colour int, so the two strips match.
        titleView.setBackgroundColor(-1436195483);
        titleView.setTextColor(Color.WHITE);
        titleView.setShadowLayer(1.0f, 0.0f, 0.0f, Color.BLACK);
        // decodeString returns 28 chars for these 14 ints, and only the first 25 are kept.
        titleView.setText(decodeString(new int[]{-807561587, 242006993, 1640349613, 263626369, 1193594966, 892257142, -1476449569,
                116786370, 747414458, -1604634428, 1594725253, 327116495, -1471813401, -175728317}, 25).intern());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);

        // list view
        listView = new ListView(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            listView.setId(View.generateViewId());
        else
            listView.setId(listView.hashCode());
        // The list is 30% of the system display height, so 1920 px gives 576 px.
        // onConfigurationChanged repeats the same rule.
        int listHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, listHeight);
        params.addRule(BELOW, titleView.getId());
        listView.setLayoutParams(params);

        // adapter for the list view
        listAdapter = new NotificationAdapter(getContext(), entries);
        listView.setAdapter(listAdapter);

        // An alias for the outer instance, which the erase click handler uses to call
        // clearEntries.
        final TraceOverlayView view = this;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
                // The row position indexes entries directly, which relies on the adapter showing
                // them in list order.
                TraceEvent entry = entries.get(position);
                listener.onEntrySelected(entry);
            }
        });

        // control bar layout parameters
        controlBar = new ControlBar(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            controlBar.setId(View.generateViewId());
        else
            controlBar.setId(controlBar.hashCode());
        controlBar.setBackgroundColor(-1436195483);
        // A 56 dp tall bar, rounded with the same +0.5 rule as the other dp sizes.
        LayoutParams controlBarLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (getContext().getResources().getDisplayMetrics().density * 56.0f + 0.5f));
        // Together with the title's ALIGN_PARENT_TOP and the list's BELOW rule, this gives a
        // top-to-bottom stack of title, list and bar.
        controlBarLayoutParams.addRule(BELOW, listView.getId());
        controlBar.setLayoutParams(controlBarLayoutParams);
        controlBar.setOnMinimizeListener(this);
        // The drag listener moves the whole overlay rather than the bar alone.
        controlBar.setOnTouchListener(new DragTouchListener());
        controlBar.setOnEraseButtonClicked(new OnClickListener() {
            @Override
            public void onClick(View callingView) {
                view.clearEntries();
            }
        });

        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.END | Gravity.BOTTOM;

        // The FrameLayout params are converted to RelativeLayout params because the container's
        // parent is this RelativeLayout. Its end alignment applies only on API 17 and later; older
        // releases align to the bottom instead.
        RelativeLayout.LayoutParams finalContainerParams = new LayoutParams(containerParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            finalContainerParams.addRule(ALIGN_PARENT_END);
        } else {
            finalContainerParams.addRule(ALIGN_PARENT_BOTTOM);
        }

        // container
        container = new RelativeLayout(getContext());
        container.setLayoutParams(finalContainerParams);
        container.setBackgroundColor(-294292107);

        // add views to the container
        container.addView(controlBar);
        container.addView(titleView);
        container.addView(listView);
        container.setSaveEnabled(true);

        // add container to view
        addView(container);
    }

    /*
     * Public methods
     */

    public synchronized void addEntry(TraceEvent entry) {
        // Synchronization keeps each add-and-notify pair from interleaving with clearEntries.
        entries.add(entry);
        listAdapter.notifyDataSetChanged();
    }

    public synchronized void clearEntries() {
        entries.clear();
        listAdapter.notifyDataSetChanged();
    }

    /*
     * Private methods
     */

    private void animateWidth(int fromWidth, int toWidth) {
        ValueAnimator valueAnimator;

        // Each frame reaches onAnimationUpdate and the end reaches onAnimationEnd, because this
        // class is registered as both listeners.
        valueAnimator = ValueAnimator.ofInt(fromWidth, toWidth);

        valueAnimator.addUpdateListener(this);
        valueAnimator.addListener(this);
        valueAnimator.setDuration(ANIMATION_DURATION);
        valueAnimator.start();
    }

    // decodes an encoded string in blocks of four chars
    private static String decodeString(int[] data, int length) {
        // data must have even length, because each step reads data[i] and data[i + 1].
        char[] block = new char[4];
        char[] chars = new char[data.length << 1];
        // Working on a clone means any change processBlock makes to the key array stays out of the
        // shared cipherKey.
        int[] key = (int[]) cipherKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            // Each pair of ints yields four chars: the high and low 16 bits of the first int, then
            // of the second.
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlowfishCipher.processBlock(block, key, false);
            // Block i/2 lands at char offset 2*i. For example, i=2 fills chars 4 to 7, so 8 ints
            // fill 16 chars.
            int offset = i << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        // length trims the padding of the last block and must not exceed twice data.length.
        return new String(chars, 0, length);
    }

    /*
     * Implemented interfaces
     */

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // hide the views (if necessary)
        titleView.setVisibility(minimized? View.GONE : View.VISIBLE);
        // After a maximize, the title and list reappear only once the width has finished growing.
        // After a minimize they were already hidden in onMinimize.
        listView.setVisibility(minimized? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame writes the animated width into the container and pushes it through
        // updateViewLayout. The control bar then gets the container's new x so it can rearrange
        // its buttons.
        int value = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = value;
        container.setLayoutParams(layoutParams);
        updateViewLayout(container, layoutParams);

        controlBar.updateButtons(container.getX());
    }

    @Override
    protected void onSizeChanged(final int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // The new size is recorded even while minimized, so a later maximize grows to the current
        // width.
        panelWidth = width;
        if (!minimized) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = panelWidth;
            container.setLayoutParams(layoutParams);
            updateViewLayout(container, layoutParams);
        }
        // The layout request is posted so it runs after the current size-change pass.
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // The list height is recomputed from the current display height, for example after a
        // rotation, using the same 30% rule as the constructor.
        View view = listView;
        int listHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, listHeight);
        params.addRule(BELOW, titleView.getId());
        view.setLayoutParams(params);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onMinimize() {
        minimized = true;

        titleView.setVisibility(GONE);
        listView.setVisibility(GONE);

        // The title and list are hidden before the width shrinks, so they never squeeze into the
        // narrow width.
        animateWidth(panelWidth, expandedWidth);
    }

    @Override
    public void onMaximize() {
        minimized = false;

        // Visibility is restored later in onAnimationEnd because minimized is now false.
        animateWidth(expandedWidth, panelWidth);
    }

    public final class DragTouchListener implements OnTouchListener {

        private TraceOverlayView owner;

        /**
         * dY is the offset from the raw touch Y to the view's Y, prevY is the last raw Y used to
         * tell the drag direction, and ceiling is the lowest allowed Y.
         */
        private float dY = 0;
        private float prevY = 0;
        private float ceiling = 0;

        public DragTouchListener() {
            owner = TraceOverlayView.this;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // container
            View container = owner;

            // The ceiling is refreshed from the overlay's top on every event.
            ceiling = container.getTop();

            return onMotionEvent(container, event);
        }

        private boolean onMotionEvent(View view, MotionEvent event) {
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    float y = view.getY();
                    // Example: with the view at y 300 and a touch at raw y 1000, dY is -700, so
                    // moving the touch to 950 places the view at 250.
                    dY = view.getY() - event.getRawY();
                    prevY = event.getRawY();
                    owner.setPressed(true);
                    break;

                case MotionEvent.ACTION_UP:
                    owner.setPressed(false);
                    // Any other action value also returns true through the default branch, while
                    // down and move return false, so the bar's own touch handling still runs for
                    // them.
                    return true;

                case MotionEvent.ACTION_MOVE:
                    float currentY = view.getY();
                    float lastY = prevY;
                    prevY = event.getRawY();
                    // if user tries to scroll over screen
                    if (currentY <= 0 && lastY >= event.getRawY()) {
                        if (currentY < 0) {
                            view.setY(0);
                        }
                        dY = view.getY() - event.getRawY();
                        break;
                    }

                    // if user tries to scroll under screen
                    if (currentY >= ceiling && lastY <= event.getRawY()) {
                        if (currentY > ceiling) {
                            view.setY(ceiling);
                        }
                        dY = view.getY() - event.getRawY();
                        break;
                    }

                    // user is scrolling within screen bounds
                    view.setY(event.getRawY() + dY);
                    // The layout params are reapplied unchanged, which makes the view request a
                    // new layout after the Y change.
                    view.setLayoutParams((FrameLayout.LayoutParams) view.getLayoutParams());
                    view.invalidate();
                    break;

                default:
                    return true;
            }
            return false;
        }
    }
}
