package com.telbevo.saas.provisioning.wsintegrator.util;

import com.telbevo.saas.common.NodeInfo;
import com.telbevo.saas.common.NodeType;
import com.telbevo.saas.common.YPSException;
import com.telbevo.saas.common.YPSOpCodes;
import com.telbevo.saas.common.message.RefreshRegRequestMessage;
import com.telbevo.saas.common.message.RefreshRegResponseMessage;
import com.telbevo.saas.common.message.SupportNodeRequestMessage;
import com.telbevo.saas.common.message.SupportNodeResponseMessage;
import com.telbevo.saas.provisioning.wsintegrator.ProvisioningInterfaceManagerImpl;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.SchedulerFactory;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Quartz creates a new instance for each run, so execute reads everything from the job data map
 * rather than from fields.
 */
public class ProcessPeriodicJob implements Job {
	private static Log logger = LogFactory.getLog(ProcessPeriodicJob.class);
	private Scheduler scheduler = null;

	/**
	 * This method is used to create and start quartz scheduler as per provided input details
	 * @param secretKeyId - Secret key id
	 * @param secretKey	  - Secret key
	 * @param nodeType	  - Type of node
	 * @param timeout	  - Time duration after which task has to be repeated
	 * @param tokenId 	  - Value of token id
	 * @param regId		  - Value of registration id
	 * @throws Exception  - Any type of exception
	 */
	public void scheduleRefreshReq(String secretKeyId, String secretKey, NodeType nodeType,
			int timeout, String tokenId, String regId,String batchCode) throws Exception {
		logger.info("Entering to schedule service to make frequent refresh for regId - " + regId);

		// The scheduler is created on first use and reused by later calls on this instance.
		if(scheduler == null){
			SchedulerFactory factory= new StdSchedulerFactory();
			scheduler =factory.getScheduler();
		}

		// Job details are passed to the job through its data map.
		JobDataMap jobDataMap = new JobDataMap();
		jobDataMap.put("secretKeyId", secretKeyId);
		jobDataMap.put("secretKey", secretKey);
		jobDataMap.put("tokenid", tokenId);
		jobDataMap.put("regId", regId);
		jobDataMap.put("nodeType", nodeType);
		jobDataMap.put("batchCode", batchCode);

		// Job and trigger are named after the token, so each registration schedules its own refresh.
		JobDetail job  = JobBuilder.newJob(ProcessPeriodicJob.class).withIdentity(tokenId).setJobData(jobDataMap).build();
		// A repeat count of -1 repeats without end. timeout is in seconds, so 60 gives a 60000 ms
		// interval. The long literal keeps the product from overflowing int.
		Trigger trigger = makeImmediateTrigger(tokenId, -1, timeout * 1000L);
		scheduler.scheduleJob(job, trigger);
		// Calling start on a scheduler that is already started has no further effect.
		scheduler.start();
	}

	/**
	 * This method is used to create immediate trigger to a job
	 * @param name				- Trigger name
	 * @param repeatCount		- Repeat count for trigger
	 * @param repeatInterval	- Time duration after which task has to be repeated
	 * @return - Instance of trigger
	 */
	private Trigger makeImmediateTrigger(String name, int repeatCount, long repeatInterval) {
		Trigger trigger = TriggerBuilder.newTrigger().withIdentity(name).startAt(new Date())
				.withSchedule(SimpleScheduleBuilder.simpleSchedule()
						.withIntervalInMilliseconds(repeatInterval)
						.withRepeatCount(repeatCount))
						.build();
		return trigger;
	}

	public void execute(JobExecutionContext objExecutionContext)
			throws JobExecutionException {
		logger.info("Entering to execute periodic job");

		// Keys must match those written in scheduleRefreshReq, including the lowercase "tokenid".
		JobDataMap objJobDataMap = objExecutionContext.getJobDetail().getJobDataMap();
		RefreshRegRequestMessage reqMsg  = new RefreshRegRequestMessage();

		// Get details from the job data map
		String tokenId = (String)objJobDataMap.get("tokenid");
		String secretKeyId = (String)objJobDataMap.get("secretKeyId");
		String secretKey = (String)objJobDataMap.get("secretKey");
		String regId = (String)objJobDataMap.get("regId");
		NodeType nodeType = (NodeType)objJobDataMap.get("nodeType"); 
		String batchCode = (String)objJobDataMap.get("batchCode"); 
		SupportNodeRequestMessage suppNodeReqMsg;
		SupportNodeResponseMessage suppNodeRespMsg;
		RefreshRegResponseMessage respRefreshRegMsg;
		List<NodeInfo> nodeInfoList = null;

		reqMsg.setTokenId(tokenId);

		try {
			// A null node type throws here and is only logged by the catch below.
			switch(nodeType) {
			case SAAS_EMS:
				suppNodeReqMsg = new SupportNodeRequestMessage();
				suppNodeReqMsg.setOpCode(YPSOpCodes.REQUEST_UPDATED_NODES);
				suppNodeReqMsg.setRigId(regId);
				suppNodeReqMsg.setNodeType(NodeType.EMS_PRV_SYS.getCode());
				suppNodeReqMsg.setTokenId(tokenId);
				reqMsg.setSupportNodeReqMsg(suppNodeReqMsg);

				// Send request message
				logger.info("Refresh EMS client node status and fetch updated list of PI-App server node for RegId - " + regId + ", tokenID - " + tokenId);
				respRefreshRegMsg = (RefreshRegResponseMessage)ConnectionUtil.sendReqMsg(secretKeyId, secretKey, reqMsg);
				int status = respRefreshRegMsg.getStatus();
				// Any non-zero status counts as failure. The run ends and waits for the next
				// firing.
				if(status != 0) {
					logger.debug("Error in YPS refresh node. Error: " + status + " Error info: " + respRefreshRegMsg.getInfo());
					return;
				}

				suppNodeRespMsg = respRefreshRegMsg.getSupportNodeRespMsg();
				if(suppNodeRespMsg == null) {
					return;
				}
				nodeInfoList = suppNodeRespMsg.getNodeList();
				logger.info("Find updated node list - " + nodeInfoList);
				// Only a non-empty node list reaches populateEMSPvAddress.
				if(nodeInfoList == null || nodeInfoList.size() == 0) {
					return;
				}
				
				try {
					ProvisioningInterfaceManagerImpl.populateEMSPvAddress(nodeInfoList, batchCode);
				} catch (Exception e) {
					logger.error(e.getMessage());
				}
				break;
			// Falls through to default, so nothing is sent for this type.
			case EMS_PRV_SYS:
				logger.debug("Node type not supported");	
			default:
				break;

			}

		} catch(YPSException e) {
			logger.error(e.getMessage());
		}
		catch(Exception e){
			logger.error(e.getMessage());
		}
	}
}
