/*
 * One static Object slot; initialization calls Static.regClass(84), then cinitclone.
 */
package app.game.core;

final class Database {
    static Object data1;

    static { Static.regClass(84); cinitclone(); }
    static void cinitclone() {
    }
}
