/*
 * Stand-in for the credit module of the wider product, which is not here: it keeps in memory the
 * credits used by each user.
 */
package com.spark.credit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CreditFacade {

	private static final Logger LOG = LoggerFactory.getLogger(CreditFacade.class);

	private final Map<Integer, Integer> usedCredits = new ConcurrentHashMap<Integer, Integer>();

	/**
	 * Adds credits to the user's total and returns the new total.
	 */
	public int useCredit(int userId, int sponsorUserId, int credits) {
		int total = usedCredits.merge(userId, credits, Integer::sum);
		LOG.info("User {} (sponsor {}) used {} credit(s), {} in all", userId, sponsorUserId, credits, total);
		return total;
	}
}
