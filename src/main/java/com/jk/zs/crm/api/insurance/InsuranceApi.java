/*
 * Declares a Feign client for the insurance endpoints of the same CRM service: clinic insurance
 * plans, SaaS-version plan changes, customer enrollment and enrollment records. Unlike the
 * appointment client, the clinic id is not sent as a header. GET calls take it as a "clinicId"
 * query parameter, and POST calls carry everything in their JSON body. Each method maps to one
 * endpoint, and the client keeps no state between calls.
 */
package com.jk.zs.crm.api.insurance;

import com.jk.zs.crm.api.model.ApiBasicResult;
import com.jk.zs.crm.api.model.request.insurance.ClinicInsuranceProposalReq;
import com.jk.zs.crm.api.model.request.insurance.DonateClinicInsuranceProposalReq;
import com.jk.zs.crm.api.model.request.insurance.GetCustomerInsuranceApplyRecordsReq;
import com.jk.zs.crm.api.model.request.insurance.InsureReq;
import com.jk.zs.crm.api.model.request.insurance.ModifySaasVersionInsuranceReq;
import com.jk.zs.crm.api.model.request.insurance.QueryCustomerInsuranceApplyRecordsReq;
import com.jk.zs.crm.api.model.response.insurance.ClinicInsuranceProposalResp;
import com.jk.zs.crm.api.model.response.insurance.InsuranceApplyRecordsResp;
import com.jk.zs.crm.api.model.response.insurance.InsuranceProposalResp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same service name as AppointmentRecordApi, so both clients reach one registered service
 * and differ only in path prefix.
 */
@FeignClient(value = "zs-saas-crm-server", path = "/clinic-saas-crm/cloud/insurance")
@Api(value = "门诊保险 api", tags = "门诊保险 api")
public interface InsuranceApi {

    /**
     * Gifts an insurance plan to a clinic; the call goes to /setCustomerInsuranceProposal, which
     * is the path the server matches, not the Java method name.
     */
    @ApiOperation(value = "赠送诊所保险方案", notes = "赠送诊所保险方案", httpMethod = "POST")
    @PostMapping(value = "/setCustomerInsuranceProposal")
    ApiBasicResult<ClinicInsuranceProposalResp> donateClinicInsuranceProposal(@RequestBody DonateClinicInsuranceProposalReq req);

    /**
     * Sets a clinic's insurance plan and returns it in the same response type as the gift call.
     */
    @ApiOperation(value = "设置诊所保险方案", notes = "设置诊所保险方案", httpMethod = "POST")
    @PostMapping(value = "/setClinicInsuranceProposal")
    ApiBasicResult<ClinicInsuranceProposalResp> setClinicInsuranceProposal(@RequestBody ClinicInsuranceProposalReq req);

    /**
     * Switches the SaaS version and resets the clinic's plans, posting to
     * /modifyCustomerInsuranceProposals with the same request type as setClinicInsuranceProposal
     * but returning a list.
     */
    @ApiOperation(value = "切换saas版本并重置诊所保险方案", notes = "切换saas版本并重置诊所保险方案", httpMethod = "POST")
    @PostMapping(value = "/modifyCustomerInsuranceProposals")
    ApiBasicResult<List<ClinicInsuranceProposalResp>> modifyClinicInsuranceProposals(@RequestBody ClinicInsuranceProposalReq req);


    /**
     * Changes the insurance plan attached to a SaaS version and returns only a Boolean.
     */
    @ApiOperation(value = "修改saas版本保险方案", notes = "修改saas版本保险方案", httpMethod = "POST")
    @PostMapping(value = "/modifySaasVersionInsurance")
    ApiBasicResult<Boolean> modifySaasVersionInsurance(@RequestBody ModifySaasVersionInsuranceReq req);


    /**
     * The explicit "clinicId" name builds the query string, as in ?clinicId=12, whatever the
     * compiled parameter names are.
     */
    @ApiOperation(value = "查询可用保险方案", notes = "查询可用保险方案", httpMethod = "GET")
    @GetMapping(value = "/queryAvailableInsuranceProposal")
    ApiBasicResult<List<InsuranceProposalResp>> queryAvailableInsuranceProposal(@RequestParam("clinicId") Long clinicId);

    /**
     * The result type is raw, so the data arrives as whatever the JSON decoder makes of an untyped
     * value, and callers must check it before use.
     */
    @ApiOperation(value = "查询诊所可用保险次数", notes = "查询诊所可用保险次数", httpMethod = "GET")
    @GetMapping(value = "/getClinicInsuranceAvailableTimes")
    ApiBasicResult getClinicInsuranceAvailableTimes(@RequestParam("clinicId") Long clinicId);

    /**
     * Enrolls a customer and returns the new application record.
     */
    @ApiOperation(value = "客户投保", notes = "客户投保", httpMethod = "POST")
    @PostMapping(value = "/insure")
    ApiBasicResult<InsuranceApplyRecordsResp> insure(@RequestBody InsureReq req);

    /**
     * Returns the customer's insurance records that match the criteria in the request body.
     */
    @ApiOperation(value = "查询客户保险记录", notes = "查询客户保险记录", httpMethod = "POST")
    @PostMapping(value = "/queryCustomerInsuranceApplyRecords")
    ApiBasicResult<List<InsuranceApplyRecordsResp>> queryCustomerInsuranceApplyRecords(@RequestBody QueryCustomerInsuranceApplyRecordsReq req);

    /**
     * Returns the single application record identified by the request.
     */
    @ApiOperation(value = "获取客户保险记录", notes = "获取客户保险记录", httpMethod = "POST")
    @PostMapping(value = "/getCustomerInsuranceApplyRecord")
    ApiBasicResult<InsuranceApplyRecordsResp> getCustomerInsuranceApplyRecord(@RequestBody GetCustomerInsuranceApplyRecordsReq req);
}
