/*
 * Declares CallRecorderDefaults, a class with no properties or members.
 */
package callrecorder

class CallRecorderDefaults
