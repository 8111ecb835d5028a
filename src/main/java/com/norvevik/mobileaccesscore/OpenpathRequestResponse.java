/*
 * Carries the outcome of one request as a request id and two numeric codes, the item it concerned,
 * and paired plain and localized texts for result, description and tip. It is built only through
 * the all-fields constructor, which leaves the inherited error null.
 */
package com.norvevik.mobileaccesscore;

/**
 * Reply to an unlock, revert, override or lockdown-plan request.
 */
public class OpenpathRequestResponse extends OpenpathResponse {
    public int requestId;
    public int responseCode;
    public int intCode;
    /**
     * Boxed, so it can hold null when the reply names no item.
     */
    public Integer itemId;
    public String itemType;
    public String result;
    public String localizedResult;
    public String description;
    public String localizedDescription;
    public String tip;
    public String localizedTip;
    public String moreInformationLink;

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
}
