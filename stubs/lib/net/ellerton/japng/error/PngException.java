// Stand-in for the japng PNG reader's error: the stream is not a readable PNG.
package net.ellerton.japng.error;

public class PngException extends Exception {
    public PngException(String message) {
        super(message);
    }
}
