/*
 * Carries the three text values of a dialog: title, message and button.
 */
package sow

class DialogTexts(val title:String,
                  val message:String,
                  val button:String)
