// Stand-in for the channel SDK's payment order (the real SDK is not in this project).
package com.oasissdk.model;

public class PaymentInfo {
	private int appid;
	private String appKey, agent, amount, billno, extrainfo, subject, istest, roleid, rolename,
			rolelevel, serverid, productid, uid;

	public void setAppid(int appid) { this.appid = appid; }
	public void setAppKey(String appKey) { this.appKey = appKey; }
	public void setAgent(String agent) { this.agent = agent; }
	public void setAmount(String amount) { this.amount = amount; }
	public void setBillno(String billno) { this.billno = billno; }
	public void setExtrainfo(String extrainfo) { this.extrainfo = extrainfo; }
	public void setSubject(String subject) { this.subject = subject; }
	public void setIstest(String istest) { this.istest = istest; }
	public void setRoleid(String roleid) { this.roleid = roleid; }
	public void setRolename(String rolename) { this.rolename = rolename; }
	public void setRolelevel(String rolelevel) { this.rolelevel = rolelevel; }
	public void setServerid(String serverid) { this.serverid = serverid; }
	public void setProductid(String productid) { this.productid = productid; }
	public void setUid(String uid) { this.uid = uid; }

	public String getAmount() { return amount; }
	public String getBillno() { return billno; }
	public String getProductid() { return productid; }
}
