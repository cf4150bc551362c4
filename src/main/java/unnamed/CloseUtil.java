/*
 * Static helpers that combine hash codes, build strings from fixed pieces, hand a format built
 * from a FormatBuilder to a TrackOutput, and close or release objects of several kinds. The three
 * close methods share one dispatch order: AutoCloseable first, then ExecutorService, TypedArray,
 * MediaMetadataRetriever and MediaDrm, with anything else passed to Closer.fail(). Every Throwable
 * raised while closing leaves through rethrowUnchecked, so checked exceptions reach the caller
 * unwrapped without being declared.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CloseUtil {
    /**
     * Adds the string's hash code to initialHash and multiplies by factor, wrapping on int
     * overflow; for a value hashing to 10 with initialHash 1 and factor 31 the result is 341. A
     * null value throws NullPointerException.
     */
    public static int hashCombineString(int initialHash, int factor, String value) {
        return (value.hashCode() + initialHash) * factor;
    }

    /**
     * Same arithmetic as hashCombineString for any object; obj must be non-null or hashCode()
     * throws.
     */
    public static int hashCombineObject(Object obj, int initialHash, int factor) {
        int hash = obj.hashCode();
        return (hash + initialHash) * factor;
    }

    /**
     * Only checks that obj is non-null, throwing NullPointerException otherwise, and returns a
     * message-less ClassCastException for the caller to throw.
     */
    public static ClassCastException newClassCastException(Object obj) {
        Objects.requireNonNull(obj);
        return new ClassCastException();
    }

    /**
     * Joins prefix, the decimal value and suffix in that order: prefix "id=", value 7 and suffix
     * ";" give "id=7;".
     */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatWithTwoInts(String prefix, int firstValue, String separator, int secondValue, String suffix) {
        return new StringBuilder(prefix).append(firstValue).append(separator).append(secondValue).append(suffix).toString();
    }

    /**
     * Appends the five strings in argument order, so separator sits directly after prefix and
     * before middle.
     */
    public static String concatStrings(String prefix, String separator, String middle, String suffix, String postfix) {
        return new StringBuilder(prefix).append(separator).append(middle).append(suffix).append(postfix).toString();
    }

    public static void registerSource(FormatBuilder builder, TrackOutput output) {
        output.setFormat(new Format(builder));
    }

    /**
     * Because the parameter is typed AutoCloseable, any non-null argument takes the first branch;
     * a null argument fails every instanceof test and reaches Closer.fail().
     */
    public static void closeResource(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The process-wide common pool is skipped and left running.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isShutdown = executorService.isTerminated();
                    if (!isShutdown) {
                        executorService.shutdown();
                        boolean secondAttempt = false;
                        // Waits in one-day rounds until the executor reports termination; the loop
                        // has no other exit, so this call blocks until the executor has
                        // terminated.
                        while (!isShutdown) {
                        	try {
                        		isShutdown = executorService.awaitTermination(1, TimeUnit.DAYS);
                        	} catch (InterruptedException e) {
                        		// The first interrupt escalates to shutdownNow, which interrupts
                        		// running tasks; later interrupts are swallowed and the wait
                        		// continues.
                        		if (!secondAttempt) {
                        			executorService.shutdownNow();
                        			secondAttempt = true;
                        		}
                        	}
                        }
                        // Restores the interrupt flag that catching InterruptedException cleared,
                        // so callers further up still see the interrupt.
                        if (secondAttempt) {
                        	Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                TypedArray typedArray = (TypedArray) autoCloseable;
                // TypedArray and the two media types are released through recycle() or release()
                // rather than close().
                typedArray.recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                MediaMetadataRetriever retriever = (MediaMetadataRetriever) autoCloseable;
                retriever.release();
            } else if (autoCloseable instanceof MediaDrm) {
                MediaDrm mediaDrm = (MediaDrm) autoCloseable;
                mediaDrm.release();
            } else {
                Closer.fail();
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Takes any Object, so an ExecutorService, TypedArray, MediaMetadataRetriever or MediaDrm that
     * does not implement AutoCloseable reaches its own branch here.
     */
    public static void closeObject(Object object) {
        try {
            if (object instanceof AutoCloseable) {
                ((AutoCloseable) object).close();
            } else if (object instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) object;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isShutdown = executorService.isTerminated();
                    if (!isShutdown) {
                        executorService.shutdown();
                        boolean secondAttempt = false;
                        while (!isShutdown) {
                        	try {
                        		isShutdown = executorService.awaitTermination(1, TimeUnit.DAYS);
                        	} catch (InterruptedException e) {
                        		if (!secondAttempt) {
                        			executorService.shutdownNow();
                        			secondAttempt = true;
                        		}
                        	}
                        }
                        if (secondAttempt) {
                        	Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (object instanceof TypedArray) {
                TypedArray typedArray = (TypedArray) object;
                typedArray.recycle();
            } else if (object instanceof MediaMetadataRetriever) {
                MediaMetadataRetriever retriever = (MediaMetadataRetriever) object;
                retriever.release();
            } else if (object instanceof MediaDrm) {
                MediaDrm mediaDrm = (MediaDrm) object;
                mediaDrm.release();
            } else {
                Closer.fail();
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Same dispatch as closeResource and closeObject, with the same AutoCloseable-typed parameter
     * as closeResource.
     */
    public static void closeAutoCloseable(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isShutdown = executorService.isTerminated();
                    if (!isShutdown) {
                        executorService.shutdown();
                        boolean secondAttempt = false;
                        while (!isShutdown) {
                        	try {
                        		isShutdown = executorService.awaitTermination(1, TimeUnit.DAYS);
                        	} catch (InterruptedException e) {
                        		if (!secondAttempt) {
                        			executorService.shutdownNow();
                        			secondAttempt = true;
                        		}
                        	}
                        }
                        if (secondAttempt) {
                        	Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                TypedArray typedArray = (TypedArray) autoCloseable;
                typedArray.recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                MediaMetadataRetriever retriever = (MediaMetadataRetriever) autoCloseable;
                retriever.release();
            } else if (autoCloseable instanceof MediaDrm) {
                MediaDrm mediaDrm = (MediaDrm) autoCloseable;
                mediaDrm.release();
            } else {
                Closer.fail();
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The cast to the type variable is unchecked, so the original Throwable is thrown as is; T is
     * inferred as RuntimeException at the call sites, so they need no throws clause. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(e), though the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
