package com.evdavio.apiclient.data.models.jalvedor.refreshbets;

import com.evdavio.apiclient.data.models.jalvedor.JalvedorResponse;
import com.evdavio.apiclient.data.models.jalvedor.MultipleBetResponseModel;
import com.evdavio.apiclient.data.models.jalvedor.SingleBetResponseModel;
import com.evdavio.core.api.models.StatusBaseModel;

import java.util.List;

public class RefreshBetsResponseModel extends StatusBaseModel {
    private JalvedorResponse jalvedor;

    public JalvedorResponse getJalvedor() {
        return jalvedor;
    }

    /**
     * Requires jalvedor to be set; with a null jalvedor this throws NullPointerException.
     */
    public List<MultipleBetResponseModel> getMultipleBets() {
        return jalvedor.getMultiples();
    }

    /**
     * Returns the jalvedor singles and has the same non-null jalvedor precondition as
     * getMultipleBets.
     */
    public List<SingleBetResponseModel> getSimpleBets() {
        return jalvedor.getSingles();
    }

    public void setJalvedor(JalvedorResponse jalvedor) {
        this.jalvedor = jalvedor;
    }

    @Override
    public String toString() {
        return "RefreshBetsResponseModel{" +
                "jalvedor=" + jalvedor +
                '}';
    }
}
