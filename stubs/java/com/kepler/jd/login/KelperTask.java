// Stand-in for the shopping SDK's handle of an opened page.
package com.kepler.jd.login;

public class KelperTask {
}
