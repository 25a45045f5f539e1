/*
 * Declares seventy-seven static Object slots, data1 to data77. Class initialization calls
 * Static.regClass(85) and then cinitclone.
 */
package app.game.core;

final class Draw {
    static Object data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11,
            data12, data13, data14, data15, data16, data17, data18, data19, data20, data21, data22,
            data23, data24, data25, data26, data27, data28, data29, data30, data31, data32, data33,
            data34, data35, data36, data37, data38, data39, data40, data41, data42, data43, data44,
            data45, data46, data47, data48, data49, data50, data51, data52, data53, data54, data55,
            data56, data57, data58, data59, data60, data61, data62, data63, data64, data65, data66,
            data67, data68, data69, data70, data71, data72, data73, data74, data75, data76, data77;

    static { Static.regClass(85); cinitclone(); }
    /**
     * The body is empty, so initialization adds nothing beyond the regClass call.
     */
    static void cinitclone() {
    }
}
