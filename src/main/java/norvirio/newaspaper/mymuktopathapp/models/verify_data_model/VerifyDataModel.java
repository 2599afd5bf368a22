/*
 * Holds one flat JSON object that Gson fills by matching each @SerializedName key to a private
 * field, with plain getters and setters for reading or overriding the values afterwards. Every
 * value except NewCurriculumSubject is kept as a String, so dates, amounts and flags arrive
 * unparsed and callers must convert them. The person and institute fields, Code, Message, _token
 * and MarchantProfileResponse all sit side by side, so one response body fills them together. No
 * method validates or derives anything, and a key missing from the JSON leaves its String field
 * null.
 */
package norvirio.newaspaper.mymuktopathapp.models.verify_data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VerifyDataModel {

    @SerializedName("InstituteType")
    @Expose
    private String instituteType;
    @SerializedName("IndexNumber")
    @Expose
    private String indexNumber;
    @SerializedName("InstituteName")
    @Expose
    private String instituteName;
    @SerializedName("BranchInstituteName")
    @Expose
    private String branchInstituteName;
    /**
     * Keys are matched case-sensitively, so this lower-case "eiin" (and "email" below) will not
     * pick up a PascalCase "Eiin" from the payload.
     */
    @SerializedName("eiin")
    @Expose
    private String eiin;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("WorkstationName")
    @Expose
    private String workstationName;
    @SerializedName("InstituteCategory")
    @Expose
    private String instituteCategory;
    @SerializedName("ServiceBreakInstitute")
    @Expose
    private String serviceBreakInstitute;
    @SerializedName("BranchInstituteCategory")
    @Expose
    private String branchInstituteCategory;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("EmployeeStatus")
    @Expose
    private String employeeStatus;
    @SerializedName("Designation")
    @Expose
    private String designation;
    @SerializedName("Subject")
    @Expose
    private String subject;
    /**
     * Dates are stored as whatever text the server sends; no format is enforced here, so any
     * parsing and its failure handling belong to the caller.
     */
    @SerializedName("DateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("FirstJoinDate")
    @Expose
    private String firstJoinDate;
    @SerializedName("JoiningDatePresentInstitution")
    @Expose
    private String joiningDatePresentInstitution;
    /**
     * The Java name starts with a lower-case m while the key is "MPODatePresentInstitution";
     * renaming the field is harmless, but editing the annotation string breaks the mapping.
     */
    @SerializedName("MPODatePresentInstitution")
    @Expose
    private String mPODatePresentInstitution;
    @SerializedName("MPOCode")
    @Expose
    private String mPOCode;
    @SerializedName("FirstMpoDate")
    @Expose
    private String firstMpoDate;
    @SerializedName("LastMpoDate")
    @Expose
    private String lastMpoDate;
    @SerializedName("SalaryCode")
    @Expose
    private String salaryCode;
    @SerializedName("BankAccount")
    @Expose
    private String bankAccount;
    @SerializedName("Bank")
    @Expose
    private String bank;
    @SerializedName("BankBranch")
    @Expose
    private String bankBranch;
    @SerializedName("NID")
    @Expose
    private String nid;
    @SerializedName("PDSID")
    @Expose
    private String pdsid;
    /**
     * Amounts are Strings too: Gson's String adapter accepts a JSON number and keeps its literal
     * text, so "LastBasicSalary": 12500.50 becomes "12500.50" without rounding, and arithmetic
     * needs an explicit parse.
     */
    @SerializedName("LastBasicSalary")
    @Expose
    private String lastBasicSalary;
    @SerializedName("StepName")
    @Expose
    private String stepName;
    /**
     * This key has an underscore, unlike its neighbours, and must stay exactly "Basic_Salary" for
     * the field to fill.
     */
    @SerializedName("Basic_Salary")
    @Expose
    private String basicSalary;
    @SerializedName("NetPayable")
    @Expose
    private String netPayable;
    /**
     * Flags are Strings rather than booleans; Gson's String adapter turns a JSON true into the
     * text "true", so checks must compare text, e.g. "true".equals(getIsMpo()), which also copes
     * with null.
     */
    @SerializedName("IsMpo")
    @Expose
    private String isMpo;
    @SerializedName("IsActive")
    @Expose
    private String isActive;
    @SerializedName("PaymentStatus")
    @Expose
    private String paymentStatus;
    /**
     * Starts as an empty list, so a response without this key still yields a non-null list when
     * Gson builds the object through the default constructor, while an explicit JSON null replaces
     * it with null. The element type is Object, so Gson turns JSON objects into maps and numbers
     * into Double, e.g. [3] gives 3.0.
     */
    @SerializedName("NewCurriculumSubject")
    @Expose
    private List<Object> newCurriculumSubject = new ArrayList<>();
    /**
     * Code and Message are ordinary fields like the rest; nothing in this class reads them to
     * decide whether the other fields are filled.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The key has a leading underscore, "_token", which the Java name drops.
     */
    @SerializedName("_token")
    @Expose
    private String token;
    @SerializedName("MarchantProfileResponse")
    @Expose
    private String marchantProfileResponse;

    public String getInstituteType() {
        return instituteType;
    }

    public void setInstituteType(String instituteType) {
        this.instituteType = instituteType;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public void setIndexNumber(String indexNumber) {
        this.indexNumber = indexNumber;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getWorkstationName() {
        return workstationName;
    }

    public void setWorkstationName(String workstationName) {
        this.workstationName = workstationName;
    }

    public String getBranchInstituteName() {
        return branchInstituteName;
    }

    public void setBranchInstituteName(String branchInstituteName) {
        this.branchInstituteName = branchInstituteName;
    }

    public String getEiin() {
        return eiin;
    }

    public void setEiin(String eiin) {
        this.eiin = eiin;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getBranchInstituteCategory() {
        return branchInstituteCategory;
    }

    public void setBranchInstituteCategory(String branchInstituteCategory) {
        this.branchInstituteCategory = branchInstituteCategory;
    }

    public String getInstituteCategory() {
        return instituteCategory;
    }

    public void setInstituteCategory(String instituteCategory) {
        this.instituteCategory = instituteCategory;
    }

    public String getServiceBreakInstitute() {
        return serviceBreakInstitute;
    }

    public void setServiceBreakInstitute(String serviceBreakInstitute) {
        this.serviceBreakInstitute = serviceBreakInstitute;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmployeeStatus() {
        return employeeStatus;
    }

    public void setEmployeeStatus(String employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getFirstJoinDate() {
        return firstJoinDate;
    }

    public void setFirstJoinDate(String firstJoinDate) {
        this.firstJoinDate = firstJoinDate;
    }

    public String getJoiningDatePresentInstitution() {
        return joiningDatePresentInstitution;
    }

    public void setJoiningDatePresentInstitution(String joiningDatePresentInstitution) {
        this.joiningDatePresentInstitution = joiningDatePresentInstitution;
    }

    public String getMPODatePresentInstitution() {
        return mPODatePresentInstitution;
    }

    public void setMPODatePresentInstitution(String mPODatePresentInstitution) {
        this.mPODatePresentInstitution = mPODatePresentInstitution;
    }

    public String getMPOCode() {
        return mPOCode;
    }

    public void setMPOCode(String mPOCode) {
        this.mPOCode = mPOCode;
    }

    public String getFirstMpoDate() {
        return firstMpoDate;
    }

    public void setFirstMpoDate(String firstMpoDate) {
        this.firstMpoDate = firstMpoDate;
    }

    public String getLastMpoDate() {
        return lastMpoDate;
    }

    public void setLastMpoDate(String lastMpoDate) {
        this.lastMpoDate = lastMpoDate;
    }

    public String getSalaryCode() {
        return salaryCode;
    }

    public void setSalaryCode(String salaryCode) {
        this.salaryCode = salaryCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getPdsid() {
        return pdsid;
    }

    public void setPdsid(String pdsid) {
        this.pdsid = pdsid;
    }

    public String getLastBasicSalary() {
        return lastBasicSalary;
    }

    public void setLastBasicSalary(String lastBasicSalary) {
        this.lastBasicSalary = lastBasicSalary;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getBasicSalary() {
        return basicSalary;
    }

    public void setBasicSalary(String basicSalary) {
        this.basicSalary = basicSalary;
    }

    public String getNetPayable() {
        return netPayable;
    }

    public void setNetPayable(String netPayable) {
        this.netPayable = netPayable;
    }

    public String getIsMpo() {
        return isMpo;
    }

    public void setIsMpo(String isMpo) {
        this.isMpo = isMpo;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * state.
     */
    public List<Object> getNewCurriculumSubject() {
        return newCurriculumSubject;
    }

    /**
     * Stores the given reference as is, null included, replacing the default empty list.
     */
    public void setNewCurriculumSubject(List<Object> newCurriculumSubject) {
        this.newCurriculumSubject = newCurriculumSubject;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMarchantProfileResponse() {
        return marchantProfileResponse;
    }

    public void setMarchantProfileResponse(String marchantProfileResponse) {
        this.marchantProfileResponse = marchantProfileResponse;
    }
}
