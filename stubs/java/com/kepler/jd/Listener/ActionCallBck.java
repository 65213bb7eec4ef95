// Stand-in for the shopping SDK's answer to a cart action.
package com.kepler.jd.Listener;

public interface ActionCallBck {
    boolean onDateCall(int status, String resultInfo);

    boolean onErrCall(int status, String reason);
}
