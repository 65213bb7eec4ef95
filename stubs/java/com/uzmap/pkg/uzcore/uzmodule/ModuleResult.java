// Stand-in for the hybrid-app engine's synchronous result: the value a sync call hands back to
// JavaScript.
package com.uzmap.pkg.uzcore.uzmodule;

public class ModuleResult {
    private final boolean value;

    public ModuleResult(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
