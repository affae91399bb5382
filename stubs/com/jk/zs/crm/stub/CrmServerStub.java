package com.jk.zs.crm.stub;

import com.jk.zs.crm.api.appointmentRecord.AppointmentRecordApi;
import com.jk.zs.crm.api.insurance.InsuranceApi;
import com.jk.zs.crm.api.model.ApiBasicResult;
import com.jk.zs.crm.api.model.request.appointmentRecord.*;
import com.jk.zs.crm.api.model.request.insurance.*;
import com.jk.zs.crm.api.model.response.appointmentRecord.*;
import com.jk.zs.crm.api.model.response.insurance.*;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the CRM server "zs-saas-crm-server". It keeps in memory each clinic's visit statuses,
 * the insurance times left of each proposal by clinic and by saas version, and the apply records.
 */
@SpringBootApplication
@RestController
@RequestMapping({"/clinic-saas-crm/cloud/appointmentRecord", "/clinic-saas-crm/cloud/insurance"})
public class CrmServerStub implements AppointmentRecordApi, InsuranceApi {

    private final Map<Long, Map<String, Integer>> visitStatus = new ConcurrentHashMap<>();
    private final Map<Long, Map<Long, Integer>> clinicTimes = new ConcurrentHashMap<>();
    private final Map<String, Map<Long, Integer>> versionTimes = new ConcurrentHashMap<>();
    private final List<InsuranceApplyRecordsResp> records = new CopyOnWriteArrayList<>();

    public static void main(String[] args) {
        SpringApplication.run(CrmServerStub.class, args);
    }

    private Map<Long, Integer> timesOf(Long clinicId) {
        return clinicTimes.computeIfAbsent(clinicId, id -> new ConcurrentHashMap<>());
    }

    @Override
    public ApiBasicResult<AppointmentRecordInfoRes> query(Long clinicId, QueryReq req) {
        Integer status = visitStatus.getOrDefault(clinicId, Map.of()).get(req.visitNo());
        return ApiBasicResult.success(status == null ? null : new AppointmentRecordInfoRes(req.visitNo(), status));
    }

    @Override
    public ApiBasicResult<Boolean> updateStatus(Long clinicId, UpdateStatusReq req) {
        Integer old = visitStatus.computeIfAbsent(clinicId, id -> new ConcurrentHashMap<>()).put(req.visitNo(), req.status());
        return ApiBasicResult.success(!req.status().equals(old));
    }

    @Override
    public ApiBasicResult<ClinicInsuranceProposalResp> donateClinicInsuranceProposal(DonateClinicInsuranceProposalReq req) {
        Integer times = timesOf(req.clinicId()).merge(req.proposalId(), req.times(), Integer::sum);
        return ApiBasicResult.success(new ClinicInsuranceProposalResp(req.clinicId(), req.proposalId(), times));
    }

    @Override
    public ApiBasicResult<ClinicInsuranceProposalResp> setClinicInsuranceProposal(ClinicInsuranceProposalReq req) {
        timesOf(req.clinicId()).put(req.proposalId(), req.times());
        return ApiBasicResult.success(new ClinicInsuranceProposalResp(req.clinicId(), req.proposalId(), req.times()));
    }

    @Override
    public ApiBasicResult<List<ClinicInsuranceProposalResp>> modifyClinicInsuranceProposals(ClinicInsuranceProposalReq req) {
        clinicTimes.put(req.clinicId(), new ConcurrentHashMap<>(versionTimes.getOrDefault(req.saasVersion(), Map.of())));
        return ApiBasicResult.success(timesOf(req.clinicId()).entrySet().stream()
                .map(e -> new ClinicInsuranceProposalResp(req.clinicId(), e.getKey(), e.getValue())).toList());
    }

    @Override
    public ApiBasicResult<Boolean> modifySaasVersionInsurance(ModifySaasVersionInsuranceReq req) {
        Integer old = versionTimes.computeIfAbsent(req.saasVersion(), v -> new ConcurrentHashMap<>()).put(req.proposalId(), req.times());
        return ApiBasicResult.success(!req.times().equals(old));
    }

    @Override
    public ApiBasicResult<List<InsuranceProposalResp>> queryAvailableInsuranceProposal(Long clinicId) {
        return ApiBasicResult.success(timesOf(clinicId).entrySet().stream().filter(e -> e.getValue() > 0)
                .map(e -> new InsuranceProposalResp(e.getKey(), e.getValue())).toList());
    }

    @Override
    public ApiBasicResult getClinicInsuranceAvailableTimes(Long clinicId) {
        return ApiBasicResult.success(timesOf(clinicId).values().stream().mapToInt(Integer::intValue).sum());
    }

    @Override
    public synchronized ApiBasicResult<InsuranceApplyRecordsResp> insure(InsureReq req) {
        Map<Long, Integer> times = timesOf(req.clinicId());
        if (times.getOrDefault(req.proposalId(), 0) <= 0) {
            return ApiBasicResult.success(null);
        }
        times.merge(req.proposalId(), -1, Integer::sum);
        InsuranceApplyRecordsResp applied = new InsuranceApplyRecordsResp(records.size() + 1L, req.clinicId(),
                req.customerId(), req.proposalId());
        records.add(applied);
        return ApiBasicResult.success(applied);
    }

    @Override
    public ApiBasicResult<List<InsuranceApplyRecordsResp>> queryCustomerInsuranceApplyRecords(QueryCustomerInsuranceApplyRecordsReq req) {
        return ApiBasicResult.success(records.stream()
                .filter(r -> r.clinicId().equals(req.clinicId()) && r.customerId().equals(req.customerId())).toList());
    }

    @Override
    public ApiBasicResult<InsuranceApplyRecordsResp> getCustomerInsuranceApplyRecord(GetCustomerInsuranceApplyRecordsReq req) {
        return ApiBasicResult.success(records.stream().filter(r -> r.id().equals(req.id())).findFirst().orElse(null));
    }
}
