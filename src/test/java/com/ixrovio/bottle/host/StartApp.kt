package com.ixrovio.bottle.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (see README): runs the app under Robolectric from its launcher, with stubs/backend running,
 * and follows the script named by -Dscript, one step a line:
 *   tap <id name or text> | tap <id name> <n> | scroll <id name> | type <id name> <text> | back | restore | wait <ms> |
 *   screen
 * (# starts a comment). `tap <id name> <n>` taps the n-th view with that id, or the n-th row or child of the one
 * view that has it (read so only when the first word is an id name of the app; else the whole is a text);
 * `scroll` takes a list or scroll view to its end.
 * In a typed text, $sms stands for the last SMS code the phone received.
 * It prints the screen after the start and wherever the script says `screen`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        val script = System.getProperty("script")?.let { File(it).readLines() } ?: emptyList()
        val host = AppHost().start()
        println(host.screen())
        for (raw in script) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            val cmd = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "").trim()
            println("> $line")
            when (cmd) {
                "tap" -> Regex("(\\S+) (\\d+)").matchEntire(arg)?.takeIf { host.isId(it.groupValues[1]) }
                        ?.let { host.tap(it.groupValues[1], it.groupValues[2].toInt()) } ?: host.tap(arg)
                "scroll" -> host.scroll(arg)
                "type" -> host.type(arg.substringBefore(' '), arg.substringAfter(' ', "").replace("\$sms", host.lastSms() ?: ""))
                "back" -> host.back()
                "restore" -> host.restore()
                "wait" -> host.waitFor(arg.toLong())
                "screen" -> println(host.screen())
                else -> error("unknown step: $line")
            }
        }
    }
}
