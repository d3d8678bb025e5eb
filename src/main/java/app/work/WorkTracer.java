package app.work;

/** The tracer that AppUtils.runTraced runs an operation under, and the handle it returns. */
public class WorkTracer {
}
