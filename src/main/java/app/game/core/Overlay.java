/*
 * Holds one message and its expiry time: show stamps the message to last 3000 ms past Game.time,
 * and draw paints it on a black strip at the bottom only while Game.time is still before that
 * stamp.
 */
package app.game.core;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** The message line: the last event's text, shown for a few seconds. */
public final class Overlay {
    static Object data1, data2, data3, data4, data5, data6, data7;
    static int value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,
            value11, value12;
    static long longValue1;
    static boolean flag1;

    public String text;
    public long until;

    public void show(String text) {
        this.text = text;
        this.until = Game.time + 3000L;
    }

    public void draw(Graphics g, int width, int height) {
        if (text == null || Game.time >= until) {
            return;
        }
        // The strip is the default font's height plus 4, which leaves 2 pixels above and below the
        // text; a 12-pixel font gives a 16-pixel strip starting at height - 16.
        int h = Font.getDefaultFont().getHeight() + 4;
        g.setColor(0x000000);
        g.fillRect(0, height - h, width, h);
        g.setColor(0xFFFFFF);
        g.drawString(text, 2, height - h + 2, Graphics.TOP | Graphics.LEFT);
    }

    static { Static.regClass(14); cinitclone(); }
    static void cinitclone() {
    }
}
