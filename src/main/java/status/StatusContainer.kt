/*
 * Holds one status string, fixed at construction.
 */
package status

public class StatusContainer(val status: String)
