package com.norvevik.mobileaccesscore;

/**
 * Reply to an unlock, revert, override or lockdown-plan request.
 */
public class OpenpathRequestResponse extends OpenpathResponse {
    public int requestId;
    public int responseCode;
    public int intCode;
    public Integer itemId;
    public String itemType;
    public String result;
    public String localizedResult;
    public String description;
    public String localizedDescription;
    public String tip;
    public String localizedTip;
    public String moreInformationLink;

    public int acuId = -1;
    public int readerId = -1;
    public String remoteCmdId;
    public String telmetiaMobileKey;
    public String key;
    public String displayName;
    public String stateId;
    public String details;
    public String readerDescription;
    public String entryDescription;

    public OpenpathRequestResponse(int requestId, int responseCode, int intCode, Integer itemId, String itemType,
                                   String result, String localizedResult, String description, String localizedDescription,
                                   String tip, String localizedTip, String moreInformationLink) {
        super();
        this.requestId = requestId;
        this.responseCode = responseCode;
        this.intCode = intCode;
        this.itemId = itemId;
        this.itemType = itemType;
        this.result = result;
        this.localizedResult = localizedResult;
        this.description = description;
        this.localizedDescription = localizedDescription;
        this.tip = tip;
        this.localizedTip = localizedTip;
        this.moreInformationLink = moreInformationLink;
    }

    // reply to an unlock through a Telmetia lock: the lock's status is the int code, the entry is the item
    public OpenpathRequestResponse(int acuStatus, int acuId, int readerId, int entryId, String remoteCmdId, String telmetiaMobileKey,
                                   String key, String displayName, String stateId, String details, String readerDesc, String entryDesc) {
        super();
        this.responseCode = acuStatus;
        this.intCode = acuStatus;
        this.acuId = acuId;
        this.readerId = readerId;
        this.itemId = entryId;
        this.itemType = "entry";
        this.remoteCmdId = remoteCmdId;
        this.telmetiaMobileKey = telmetiaMobileKey;
        this.key = key;
        this.displayName = displayName;
        this.stateId = stateId;
        this.details = details;
        this.readerDescription = readerDesc;
        this.entryDescription = entryDesc;
    }
}
