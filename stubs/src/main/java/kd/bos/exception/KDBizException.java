// Stand-in for the host platform's API: a business exception.
package kd.bos.exception;

public class KDBizException extends KDException {
    private static final long serialVersionUID = 1L;

    /** Error code "KDBizException" with the template "{0}", so a re-throw with this code and a new text carries the new text. */
    public KDBizException(String message) {
        super(new ErrorCode("KDBizException", "{0}"), message);
    }

    public KDBizException(ErrorCode errorCode, Object... args) {
        super(errorCode, args);
    }
}
