/*
 * Single-method contract in which execute runs the task and returns a Boolean.
 */
package app.task2

interface Task2 {
    fun execute(): Boolean
}
