/*
 * Supplies the full-row update SQL for TDS and fills its 37 placeholders from an ActivityEntity.
 * Indices 1 to 36 get the same fields in the same order and with the same 1/0 and null handling as
 * TdsInsertAdapter. Index 37 gets the id again for the WHERE clause. The row to change is
 * therefore found by the entity's own id, and the id column is written back with the value it
 * already holds.
 */
package app.storage;

import app.alarm.task.i_2;
import app.alarm.task.u_2;
import json.ObjectListJson;
import m1.e_2;
import app.tabledetail.ActivityEntity;

public final class TdsUpdateAdapter extends i_2 {
    public TdsUpdateAdapter(u_2 __db) {
        super(__db);
    }

    /**
     * OR ABORT ends this statement with an error on a constraint conflict. Unlike the insert, id
     * has no nullif here, so an entity with id 0 only matches a row whose id is 0.
     */
    @Override
    public final String b() {
        return "UPDATE OR ABORT `TDS` SET `id` = ?,`idServer` = ?,`idParentTimer` = ?,`selectedRv` = ?,`isEnterData` = ?,`isWayTimerAlarmManual` = ?,`isStudyNoStudy` = ?,`isCalculate` = ?,`nameActivity` = ?,`effectPercentNoStudy` = ?,`numberActivity` = ?,`startTimeLong` = ?,`startTimeTxt` = ?,`endTimeLong` = ?,`endTimeTxt` = ?,`qualityStudy` = ?,`isTestDescription` = ?,`isPublicOrPrivate` = ?,`isTypeTest` = ?,`isRegisterTest` = ?,`lengthTimeRunActivity` = ?,`lengthTimeRestBetweenStudy` = ?,`isNecessaryNoNecessary` = ?,`isImmediateNoImmediate` = ?,`numberSolvedTest` = ?,`numberSolvedTestFalse` = ?,`numberSheetDescription` = ?,`timeDailyVLong` = ?,`timeDailyVTxt` = ?,`timeWeeklyVLong` = ?,`timeWeeklyVTxt` = ?,`monthV` = ?,`yearV` = ?,`isSendToServer` = ?,`timeRegisterInfo` = ?,`timeZoneDevice` = ? WHERE `id` = ?";
    }

@Override
public final void d(final e_2 stmt, final Object o) {
    // The cast throws ClassCastException if o is not an ActivityEntity.
    final ActivityEntity value = (ActivityEntity) o;
    stmt.L(1, value.getId());
    stmt.L(2, value.getIdServer());
    stmt.L(3, value.getIdParentTimer());
    // selectedRv, isEnterData, isCalculate, isRegisterTest and isSendToServer are passed as 1 or
    // 0. The other flags are passed as the ints they already are.
    final int _tmp = value.getSelectedRv() ? 1 : 0;
    stmt.L(4, _tmp);
    final int _tmp_1 = value.isEnterData() ? 1 : 0;
    stmt.L(5, _tmp_1);
    stmt.L(6, value.isWayTimerAlarmManual());
    stmt.L(7, value.isStudyNoStudy());
    final int _tmp_2 = value.isCalculate() ? 1 : 0;
    stmt.L(8, _tmp_2);
    // Each null string goes to u with its index alone. The same pattern is used for indices 13,
    // 15, 29, 31, 35 and 36.
    if (value.getNameActivity() == null) {
        stmt.u(9);
    } else {
        stmt.n(9, value.getNameActivity());
    }
    final com.google.gson.Gson __listJson = ObjectListJson.gson;
    // The list is passed as the string from ObjectListJson.toJson, the same form the insert stores
    // and TdsRangeQuery reads back.
    final String _tmp_3 = ObjectListJson.toJson(value.getEffectPercentNoStudy());
    stmt.n(10, _tmp_3);
    stmt.L(11, value.getNumberActivity());
    stmt.L(12, value.getStartTimeLong());
    if (value.getStartTimeTxt() == null) {
        stmt.u(13);
    } else {
        stmt.n(13, value.getStartTimeTxt());
    }
    stmt.L(14, value.getEndTimeLong());
    if (value.getEndTimeTxt() == null) {
        stmt.u(15);
    } else {
        stmt.n(15, value.getEndTimeTxt());
    }
    stmt.L(16, value.getQualityStudy());
    stmt.L(17, value.isTestDescription());
    stmt.L(18, value.getIsPublicOrPrivate());
    stmt.L(19, value.getIsTypeTest());
    final int _tmp_4 = value.isRegisterTest() ? 1 : 0;
    stmt.L(20, _tmp_4);
    stmt.L(21, value.getLengthTimeRunActivity());
    stmt.L(22, value.getLengthTimeRestBetweenStudy());
    stmt.L(23, value.getIsNecessaryNoNecessary());
    stmt.L(24, value.getIsImmediateNoImmediate());
    stmt.L(25, value.getNumberSolvedTest());
    stmt.L(26, value.getNumberSolvedTestFalse());
    stmt.L(27, value.getNumberSheetDescription());
    stmt.L(28, value.getTimeDailyVLong());
    if (value.getTimeDailyVTxt() == null) {
        stmt.u(29);
    } else {
        stmt.n(29, value.getTimeDailyVTxt());
    }
    stmt.L(30, value.getTimeWeeklyVLong());
    if (value.getTimeWeeklyVTxt() == null) {
        stmt.u(31);
    } else {
        stmt.n(31, value.getTimeWeeklyVTxt());
    }
    stmt.L(32, value.getMonthV());
    stmt.L(33, value.getYearV());
    final int _tmp_5 = value.isSendToServer() ? 1 : 0;
    stmt.L(34, _tmp_5);
    if (value.getTimeRegisterInfo() == null) {
        stmt.u(35);
    } else {
        stmt.n(35, value.getTimeRegisterInfo());
    }
    if (value.getTimeZoneDevice() == null) {
        stmt.u(36);
    } else {
        stmt.n(36, value.getTimeZoneDevice());
    }
    // Index 37 must stay last because it is the only placeholder after the SET list. Passing getId
    // here means an entity with id 7 updates the row with id 7 and leaves its id at 7.
    stmt.L(37, value.getId());
}
}
