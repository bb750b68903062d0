/*
 * Pairs a totalIncome amount with a list of PayInfoModel records. The class never derives the
 * total from the list, so the two agree only if whoever fills them keeps them consistent.
 */
package com.alvezo.app.model.response.mine;

import java.math.BigDecimal;
import java.util.List;

public class TeacherMoneyModel {
    private BigDecimal totalIncome;
    private List<PayInfoModel> list;

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public List<PayInfoModel> getList() {
        return list;
    }

    public void setList(List<PayInfoModel> list) {
        this.list = list;
    }
}
