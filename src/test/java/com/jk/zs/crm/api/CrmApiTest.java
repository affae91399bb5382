/*
 * Starts CrmServerStub as a web server on port 18080 and calls it over HTTP through the
 * AppointmentRecordApi and InsuranceApi Feign clients. The server keeps its data in memory for the
 * whole shared context, so the three tests use different clinic ids and do not depend on run
 * order.
 */
package com.jk.zs.crm.api;

import static org.junit.jupiter.api.Assertions.*;

import com.jk.zs.crm.api.appointmentRecord.AppointmentRecordApi;
import com.jk.zs.crm.api.insurance.InsuranceApi;
import com.jk.zs.crm.api.model.request.appointmentRecord.*;
import com.jk.zs.crm.api.model.request.insurance.*;
import com.jk.zs.crm.api.model.response.insurance.*;
import com.jk.zs.crm.stub.CrmServerStub;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * DEFINED_PORT makes the server listen on server.port, which must match the port in the client url
 * property.
 */
@SpringBootTest(classes = CrmServerStub.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "server.port=18080", "spring.main.allow-bean-definition-overriding=true",
        "spring.cloud.openfeign.client.config.zs-saas-crm-server.url=http://localhost:18080"})
@EnableFeignClients(basePackages = "com.jk.zs.crm.api")
class CrmApiTest {

    @Autowired
    AppointmentRecordApi appointments;

    @Autowired
    InsuranceApi insurance;

    @Test
    void appointmentStatusIsStoredPerClinic() {
        // True because the stored status goes from absent to 3.
        assertTrue(appointments.updateStatus(1L, new UpdateStatusReq("V1", 3)).data());
        assertEquals(3, appointments.query(1L, new QueryReq("V1")).data().status());
        // Statuses are kept per clinic, so clinic 2 gets success with null data, not an error.
        assertNull(appointments.query(2L, new QueryReq("V1")).data());
    }

    @Test
    void clinicProposalIsSetDonatedAndSummed() {
        insurance.setClinicInsuranceProposal(new ClinicInsuranceProposalReq(10L, null, 1L, 2));
        // The donation adds to the 2 set above: 2 + 3 = 5.
        assertEquals(5, insurance.donateClinicInsuranceProposal(new DonateClinicInsuranceProposalReq(10L, 1L, 3)).data().times());
        // Sums every proposal of clinic 10; only proposal 1 exists, so the total is 5.
        assertEquals(5, insurance.getClinicInsuranceAvailableTimes(10L).data());
    }

    @Test
    void saasVersionProposalIsCopiedAndInsured() {
        assertTrue(insurance.modifySaasVersionInsurance(new ModifySaasVersionInsuranceReq("pro", 7L, 1)).data());
        // Replaces clinic 20's proposals with a copy of version pro's, giving proposal 7 with 1
        // time.
        assertEquals(List.of(new ClinicInsuranceProposalResp(20L, 7L, 1)),
                insurance.modifyClinicInsuranceProposals(new ClinicInsuranceProposalReq(20L, "pro", null, null)).data());
        assertEquals(List.of(new InsuranceProposalResp(7L, 1)), insurance.queryAvailableInsuranceProposal(20L).data());
        // Uses up proposal 7's single time; both queries below must return this same record.
        InsuranceApplyRecordsResp applied = insurance.insure(new InsureReq(20L, 5L, 7L)).data();
        assertEquals(List.of(applied), insurance.queryCustomerInsuranceApplyRecords(new QueryCustomerInsuranceApplyRecordsReq(20L, 5L)).data());
        assertEquals(applied, insurance.getCustomerInsuranceApplyRecord(new GetCustomerInsuranceApplyRecordsReq(applied.id())).data());
    }
}
