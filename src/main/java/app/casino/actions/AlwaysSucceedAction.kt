/*
 * A task whose execute reports success every time without doing anything.
 */
package app.casino.actions

import app.task2.Task2 as Task

class AlwaysSucceedAction : Task {
    override fun execute() = true
}
