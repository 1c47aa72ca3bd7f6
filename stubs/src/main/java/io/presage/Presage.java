// Stand-in for the Presage (Ogury) ad SDK's io.presage.Presage: the SDK's single entry point.
package io.presage;

public class Presage {
    private static Presage instance;

    public static synchronized Presage getInstance() {
        if (instance == null) {
            instance = new Presage();
        }
        return instance;
    }
}
