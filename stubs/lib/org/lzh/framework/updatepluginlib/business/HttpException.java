// Stand-in for the update plugin's HTTP failure: a check answered with a non-2xx status.
package org.lzh.framework.updatepluginlib.business;

public class HttpException extends RuntimeException {
    public HttpException(int code, String message) {
        super(code + " " + message);
    }
}
