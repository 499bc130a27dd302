/*
 * Stand-in for kotlinx.coroutines' StackTraceRecoveryKt (its name is read by the coroutines stack-trace recovery).
 */
package subjects;

public final class SecondarySubject {
}
