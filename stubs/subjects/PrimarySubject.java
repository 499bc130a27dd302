/*
 * Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (its name is read by the coroutines stack-trace recovery).
 */
package subjects;

public abstract class PrimarySubject {
}
