/*
 * Fills two ordinal-indexed int tables in which TCP maps to 1, UDP to 2 and every remaining
 * Medusa.ConnectType constant stays 0.
 */
package cn.galsalor.medusa;

/**
 * 保存连接类型枚举与数值的映射关系
 * */
public final class ConnectTypeSwitchMapCopy {
    public static final int[] $EnumSwitchMapping$0 = new int[Medusa.ConnectType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        Medusa.ConnectType type = Medusa.ConnectType.TCP;
        $EnumSwitchMapping$0[type.ordinal()] = 1;
        Medusa.ConnectType type1 = Medusa.ConnectType.UDP;
        $EnumSwitchMapping$0[type1.ordinal()] = 2;
        // Sized from values() like the first table, so both arrays always cover every enum
        // constant.
        $EnumSwitchMapping$1 = new int[Medusa.ConnectType.values().length];
        $EnumSwitchMapping$1[type.ordinal()] = 1;
        $EnumSwitchMapping$1[type1.ordinal()] = 2;
    }
}
