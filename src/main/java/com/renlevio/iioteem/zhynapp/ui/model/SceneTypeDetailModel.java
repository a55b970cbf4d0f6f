/*
 * Holds one response envelope: a status string, an errors value of any type and a single
 * ResultBean record. Each is kept exactly as set, with no parsing, defaults or validation.
 * ResultBean is a flat set of forty fields, each reached through a plain getter and setter pair,
 * so the code that fills it and the code that reads it meet only through these fields. Nothing
 * here checks that status and result agree, so a reader must decide for itself whether result is
 * usable, for example when it is null.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class SceneTypeDetailModel {

    private String status;
    /**
     * Typed as Object, so any value can be stored, including null or a nested structure; readers
     * must check its runtime type before casting.
     */
    private Object errors;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getErrors() {
        return errors;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    /**
     * May return null when no record was set, so check it before calling ResultBean getters to
     * avoid a NullPointerException.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so a ResultBean can be created on its own without an enclosing
     * SceneTypeDetailModel. Field names keep their upper-case, underscore spelling, and accessor
     * names repeat them after get or set, as in getCONS_NO, so renaming a field means renaming its
     * pair too.
     */
    public static class ResultBean {

        /**
         * Identifiers such as ID, PARENT_ID, ROOT_ID, CLASS_ID and PATH_ID are plain strings, and
         * no code here links one record to another through them.
         */
        private String ID;
        private String ORG_NO;
        private String MODIFY_TIME;
        private String CONS_NO;
        private String CONS_NAME;
        private String CUST_NATURE;
        private String INDUSTRY_CODE;
        private String BULID_DATE;
        /**
         * Six fields are Object rather than String: CANCEL_DATE, CONTACT, ELEC_ADDR,
         * ELEC_TYPE_CODE, PHO_INDEX_URL and PHO_BASIC_URL. Their getters return Object, so callers
         * need an instanceof check or a cast.
         */
        private Object CANCEL_DATE;
        private Object CONTACT;
        private Object ELEC_ADDR;
        private String VOLT_CODE;
        private String TRADE_CODE;
        /**
         * Held as text; a caller that needs arithmetic must parse it and handle null or
         * non-numeric values itself.
         */
        private String CONTRACT_CAP;
        private String RUN_CAP;
        private String STATUS_CODE;
        private String GC_FLAG;
        private String PARENT_ID;
        private String PATH_ID;
        private String PATH_NAME;
        private String CONS_TYPE;
        /**
         * Also a string, so "120.5" stays "120.5" here and becomes a number only in code that
         * reads and parses it.
         */
        private String GEO_X;
        private String GEO_Y;
        private String DISTRICT;
        private String GEOREGION;
        private String SUBGEOREGION;
        private String AREA;
        private String DEPART;
        private String ROOT_ID;
        private String ROOT_CLASS_ID;
        private String ROOT_CLASS_NAME;
        private String PARENT_CLASS_ID;
        private String PARENT_CLASS_NAME;
        private String CLASS_ID;
        private String CLASS_NAME;
        private Object ELEC_TYPE_CODE;
        private Object PHO_INDEX_URL;
        private Object PHO_BASIC_URL;
        private String SCENE_CODE;
        private String NAME;


        /**
         * Accessors appear in a different order from the field declarations; the order has no
         * effect on behaviour, so look up a getter by name rather than by position.
         */
        public String getCUST_NATURE() {
            return CUST_NATURE;
        }

        /**
         * Each setter stores the reference it is given, null included, and overwrites any earlier
         * value.
         */
        public void setCUST_NATURE(String CUST_NATURE) {
            this.CUST_NATURE = CUST_NATURE;
        }

        public String getGEO_Y() {
            return GEO_Y;
        }

        public void setGEO_Y(String GEO_Y) {
            this.GEO_Y = GEO_Y;
        }

        public Object getCONTACT() {
            return CONTACT;
        }

        public void setCONTACT(Object CONTACT) {
            this.CONTACT = CONTACT;
        }

        public String getGEO_X() {
            return GEO_X;
        }

        public void setGEO_X(String GEO_X) {
            this.GEO_X = GEO_X;
        }

        public String getPARENT_CLASS_ID() {
            return PARENT_CLASS_ID;
        }

        public void setPARENT_CLASS_ID(String PARENT_CLASS_ID) {
            this.PARENT_CLASS_ID = PARENT_CLASS_ID;
        }

        public String getINDUSTRY_CODE() {
            return INDUSTRY_CODE;
        }

        public void setINDUSTRY_CODE(String INDUSTRY_CODE) {
            this.INDUSTRY_CODE = INDUSTRY_CODE;
        }

        public String getSCENE_CODE() {
            return SCENE_CODE;
        }

        public void setSCENE_CODE(String SCENE_CODE) {
            this.SCENE_CODE = SCENE_CODE;
        }

        public String getCONS_NO() {
            return CONS_NO;
        }

        public void setCONS_NO(String CONS_NO) {
            this.CONS_NO = CONS_NO;
        }

        public String getCLASS_ID() {
            return CLASS_ID;
        }

        public void setCLASS_ID(String CLASS_ID) {
            this.CLASS_ID = CLASS_ID;
        }

        public String getCLASS_NAME() {
            return CLASS_NAME;
        }

        public void setCLASS_NAME(String CLASS_NAME) {
            this.CLASS_NAME = CLASS_NAME;
        }

        public String getSUBGEOREGION() {
            return SUBGEOREGION;
        }

        public void setSUBGEOREGION(String SUBGEOREGION) {
            this.SUBGEOREGION = SUBGEOREGION;
        }

        public String getDEPART() {
            return DEPART;
        }

        public void setDEPART(String DEPART) {
            this.DEPART = DEPART;
        }

        public String getDISTRICT() {
            return DISTRICT;
        }

        public void setDISTRICT(String DISTRICT) {
            this.DISTRICT = DISTRICT;
        }

        public String getAREA() {
            return AREA;
        }

        public void setAREA(String AREA) {
            this.AREA = AREA;
        }

        public String getCONS_NAME() {
            return CONS_NAME;
        }

        public void setCONS_NAME(String CONS_NAME) {
            this.CONS_NAME = CONS_NAME;
        }

        public String getBULID_DATE() {
            return BULID_DATE;
        }

        public void setBULID_DATE(String BULID_DATE) {
            this.BULID_DATE = BULID_DATE;
        }

        public String getROOT_ID() {
            return ROOT_ID;
        }

        public void setROOT_ID(String ROOT_ID) {
            this.ROOT_ID = ROOT_ID;
        }

        /**
         * Returns Object, so a string stored here needs a cast to String before use.
         */
        public Object getPHO_BASIC_URL() {
            return PHO_BASIC_URL;
        }

        public void setPHO_BASIC_URL(Object PHO_BASIC_URL) {
            this.PHO_BASIC_URL = PHO_BASIC_URL;
        }

        public String getPARENT_CLASS_NAME() {
            return PARENT_CLASS_NAME;
        }

        public void setPARENT_CLASS_NAME(String PARENT_CLASS_NAME) {
            this.PARENT_CLASS_NAME = PARENT_CLASS_NAME;
        }

        public String getROOT_CLASS_ID() {
            return ROOT_CLASS_ID;
        }

        public void setROOT_CLASS_ID(String ROOT_CLASS_ID) {
            this.ROOT_CLASS_ID = ROOT_CLASS_ID;
        }

        public String getCONS_TYPE() {
            return CONS_TYPE;
        }

        public void setCONS_TYPE(String CONS_TYPE) {
            this.CONS_TYPE = CONS_TYPE;
        }

        public String getCONTRACT_CAP() {
            return CONTRACT_CAP;
        }

        public void setCONTRACT_CAP(String CONTRACT_CAP) {
            this.CONTRACT_CAP = CONTRACT_CAP;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public Object getPHO_INDEX_URL() {
            return PHO_INDEX_URL;
        }

        public void setPHO_INDEX_URL(Object PHO_INDEX_URL) {
            this.PHO_INDEX_URL = PHO_INDEX_URL;
        }

        public String getRUN_CAP() {
            return RUN_CAP;
        }

        public void setRUN_CAP(String RUN_CAP) {
            this.RUN_CAP = RUN_CAP;
        }

        public String getROOT_CLASS_NAME() {
            return ROOT_CLASS_NAME;
        }

        public void setROOT_CLASS_NAME(String ROOT_CLASS_NAME) {
            this.ROOT_CLASS_NAME = ROOT_CLASS_NAME;
        }

        public String getGC_FLAG() {
            return GC_FLAG;
        }

        public void setGC_FLAG(String GC_FLAG) {
            this.GC_FLAG = GC_FLAG;
        }

        public String getORG_NO() {
            return ORG_NO;
        }

        public void setORG_NO(String ORG_NO) {
            this.ORG_NO = ORG_NO;
        }

        public String getPATH_ID() {
            return PATH_ID;
        }

        public void setPATH_ID(String PATH_ID) {
            this.PATH_ID = PATH_ID;
        }

        public Object getELEC_TYPE_CODE() {
            return ELEC_TYPE_CODE;
        }

        public void setELEC_TYPE_CODE(Object ELEC_TYPE_CODE) {
            this.ELEC_TYPE_CODE = ELEC_TYPE_CODE;
        }

        public String getSTATUS_CODE() {
            return STATUS_CODE;
        }

        public void setSTATUS_CODE(String STATUS_CODE) {
            this.STATUS_CODE = STATUS_CODE;
        }

        public Object getELEC_ADDR() {
            return ELEC_ADDR;
        }

        public void setELEC_ADDR(Object ELEC_ADDR) {
            this.ELEC_ADDR = ELEC_ADDR;
        }

        public String getVOLT_CODE() {
            return VOLT_CODE;
        }

        public void setVOLT_CODE(String VOLT_CODE) {
            this.VOLT_CODE = VOLT_CODE;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        /**
         * Returns Object, unlike BULID_DATE and MODIFY_TIME, which are Strings; comparing the two
         * kinds of date field needs a conversion first.
         */
        public Object getCANCEL_DATE() {
            return CANCEL_DATE;
        }

        public void setCANCEL_DATE(Object CANCEL_DATE) {
            this.CANCEL_DATE = CANCEL_DATE;
        }

        public String getPATH_NAME() {
            return PATH_NAME;
        }

        public void setPATH_NAME(String PATH_NAME) {
            this.PATH_NAME = PATH_NAME;
        }

        public String getGEOREGION() {
            return GEOREGION;
        }

        public void setGEOREGION(String GEOREGION) {
            this.GEOREGION = GEOREGION;
        }

        public String getTRADE_CODE() {
            return TRADE_CODE;
        }

        public void setTRADE_CODE(String TRADE_CODE) {
            this.TRADE_CODE = TRADE_CODE;
        }

        /**
         * Stored as given, with no format enforced, so any ordering or comparison of times is up
         * to the caller.
         */
        public String getMODIFY_TIME() {
            return MODIFY_TIME;
        }

        public void setMODIFY_TIME(String MODIFY_TIME) {
            this.MODIFY_TIME = MODIFY_TIME;
        }
    }
}
