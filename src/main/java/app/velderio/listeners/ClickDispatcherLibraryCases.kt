// Library internals (media3 ui) merged by R8 into ClickDispatcher; nothing in the program creates these kinds.
// Kept out of the build (build-tools/excluded.txt); the lines stand here unchanged.
package app.velderio.listeners

import androidx.media3.ui.c_2

            7 -> c_2.a(target as c_2)
