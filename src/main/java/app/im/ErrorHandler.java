/*
 * Rethrows any Error unchanged, while every other throwable only triggers a log report.
 */
package app.im;

public class ErrorHandler extends ErrorHandlerBase {
    public static final Logger log = LogFactory.create();

    @Override
    public void handleError(Throwable throwable) {
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }

        log.report();
    }
}
