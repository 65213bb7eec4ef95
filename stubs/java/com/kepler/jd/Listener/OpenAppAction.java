// Stand-in for the shopping SDK's listener of a page being opened.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    int STATUS_START = 1;
    int STATUS_FINISH = 3;

    void onStatus(int status);
}
