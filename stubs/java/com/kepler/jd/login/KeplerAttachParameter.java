// Stand-in for the shopping SDK's extra parameters of an opened page.
package com.kepler.jd.login;

public class KeplerAttachParameter {
}
