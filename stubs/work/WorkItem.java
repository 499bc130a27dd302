/*
 * Stand-in for a work item of play-services' API manager.
 */
package work;

public class WorkItem {
}
