// Stand-in for the hybrid-app engine's call context: one JavaScript call, its JSON params and
// its callback function(ret, err).
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class UZModuleContext {
    /** The JavaScript side of the call. */
    public interface Callback {
        void answer(JSONObject ret, JSONObject err);

        void interrupted();
    }

    private final JSONObject params;
    private final Callback callback;

    public UZModuleContext(JSONObject params, Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    public String optString(String name) {
        return params.optString(name);
    }

    /**
     * The delete flag is ignored here; in the engine, true drops the callback after this answer.
     */
    public void success(JSONObject ret, boolean delete) {
        callback.answer(ret, null);
    }

    public void error(JSONObject ret, JSONObject err, boolean delete) {
        callback.answer(ret, err);
    }

    public void interrupt() {
        callback.interrupted();
    }
}
