// Stand-in for the shopping SDK's sign-in listener.
package com.kepler.jd.Listener;

public interface LoginListener {
    void authSuccess();

    void authFailed(int code);
}
