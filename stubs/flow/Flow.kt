/*
 * Stand-in for kotlinx.coroutines' Flow.
 */
package flow

interface Flow {
    suspend fun collect(collector: FlowCollector)
}
