// Stand-in for the shopping SDK's exception for a page request it can't take.
package com.kepler.jd.sdk.exception;

public class KeplerBufferOverflowException extends Exception {
}
