// Stand-in for the ACProgressConstant of cc.cloudist acplibrary (not served by any registry).
package cc.cloudist.acplibrary;

public class ACProgressConstant {
    public static final int DIRECT_CLOCKWISE = 100;
}
