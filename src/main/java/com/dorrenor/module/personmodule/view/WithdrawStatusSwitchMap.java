/*
 * Holds three lookup arrays with the same content, from WithdrawStatusView.STATUS ordinals to case
 * numbers: unknow gives 1, error gives 2 and successed gives 3. Each array is sized by
 * values().length, so any other constant keeps the default 0 and matches none of the numbered
 * cases.
 */
package com.dorrenor.module.personmodule.view;

// 提现状态枚举到 switch 分支序号的映射表
public final class WithdrawStatusSwitchMap {
    public static final int[] $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS = new int[WithdrawStatusView.STATUS.values().length];
    public static final int[] $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS$;
    public static final int[] $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS$$;

    static {
        // This block fills all three arrays when the class is first used. The two later arrays are
        // created here, not where they are declared.
        $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS[WithdrawStatusView.STATUS.unknow.ordinal()] = 1;
        $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS[WithdrawStatusView.STATUS.error.ordinal()] = 2;
        $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS[WithdrawStatusView.STATUS.successed.ordinal()] = 3;
        // The second array gets the same three values as the first.
        $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS$ = new int[WithdrawStatusView.STATUS.values().length];
        $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS$[WithdrawStatusView.STATUS.unknow.ordinal()] = 1;
        $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS$[WithdrawStatusView.STATUS.error.ordinal()] = 2;
        $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS$[WithdrawStatusView.STATUS.successed.ordinal()] = 3;
        // The third array repeats the same mapping once more.
        $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS$$ = new int[WithdrawStatusView.STATUS.values().length];
        $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS$$[WithdrawStatusView.STATUS.unknow.ordinal()] = 1;
        $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS$$[WithdrawStatusView.STATUS.error.ordinal()] = 2;
        $SwitchMap$com$skio$module$personmodule$view$WithdrawStatusView$STATUS$$[WithdrawStatusView.STATUS.successed.ordinal()] = 3;
    }
}
