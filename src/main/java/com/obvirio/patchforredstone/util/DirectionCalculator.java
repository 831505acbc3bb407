package com.obvirio.patchforredstone.util;

import net.minecraft.class_2338;

public class DirectionCalculator {

    /**
     * Returns 1 to 12, with -Z as 12. For example, dx=1, dz=0 gives 90°, which is 3. Bearings from
     * 345° round to 12.
     */
    public static int getClockDirection(class_2338 sensorPos, class_2338 sourcePos) {
        double dx = sourcePos.method_10263() - sensorPos.method_10263();
        double dz = sourcePos.method_10260() - sensorPos.method_10260();

        // A source directly above or below gives 12, the same as due north.
        if (dx == 0 && dz == 0) return 12;

        // Atan2(x, -z): -Z 为北(0度)
        // 返回值是弧度，从 -PI 到 PI
        double angle = Math.atan2(dx, -dz);

        // 转为角度，范围 -180 ~ 180
        double degrees = Math.toDegrees(angle);

        // 转为 0 ~ 360 (标准方位角：北=0，东=90，南=180，西=270)
        if (degrees < 0) degrees += 360;

        // 换算为 12 小时制 (360度 / 12小时 = 30度每小时)
        int clock = (int) Math.round(degrees / 30.0);

        // 0 点应该对应 12 点方向
        return clock == 0 || clock == 12 ? 12 : clock;
    }
}
