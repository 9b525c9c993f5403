/*
 * Runs the tenant model end to end against the bmg-tenant unit: one transaction stores a tenant,
 * its specs, a characteristic with two values, and an environment with two items and a nested
 * child. A second EntityManager reads both graphs back by id, prints their links and writes them
 * as JSON. The store helpers only call persist and never commit, so callers own the transaction;
 * the tests reuse them as fixtures.
 */
package com.ai.bmg.tenant.model;

import com.ai.bmg.tenantCharSpec.model.TenantCharSpec;
import com.ai.bmg.tenantCharSpec.model.TenantCharValueSpec;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Boots the persistence unit, stores a tenant with a characteristic and an environment, and
 * prints them as read back in a fresh EntityManager.
 */
public class TenantModelExample {

	public static void main(String[] args) throws Exception {
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("bmg-tenant");
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		// The env needs the tenant id that storeChar copied into the char, so the char is stored
		// first.
		TenantChar tenantChar = storeChar(em);
		TenantEnv env = storeEnv(em, tenantChar.getTenantId());
		// Commit writes the rows, and closing detaches tenantChar and env, whose generated ids
		// stay readable for the lookups below.
		em.getTransaction().commit();
		em.close();

		// A new EntityManager starts with an empty persistence context, so find loads from the
		// database instead of returning the instances just stored.
		em = emf.createEntityManager();
		TenantChar loadedChar = em.find(TenantChar.class, tenantChar.getTenantCharId());
		System.out.println("char " + loadedChar.getTenantCharId() + ": tenant " + loadedChar.getTenantList().getTenantId()
				+ ", spec " + loadedChar.getTenantCharSpec().getTenantCharSpecId());
		for (TenantCharValue value : loadedChar.getTenantCharValueList()) {
			System.out.println("  value " + value.getTenantCharValueSpecName() + ": TENANT_CHAR_ID " + value.getTenantCharId()
					+ ", spec " + value.getTenantCharValueSpec().getTenantCharValueSpecId());
		}
		TenantEnv loadedEnv = em.find(TenantEnv.class, env.getTenantEnvId());
		System.out.println("env " + loadedEnv.getTenantEnvId() + ": tenant " + loadedEnv.getTenant().getTenantId());
		for (TenantEnvItem item : loadedEnv.getTenantEnvItemList()) {
			System.out.println("  item " + item.getEnvSpecName() + "=" + item.getValue() + ", children " + item.getChildren().size());
			for (TenantEnvItem grandChild : item.getChildren()) {
				System.out.println("    child " + grandChild.getEnvSpecName() + "=" + grandChild.getValue());
			}
		}
		// Serialization runs before em.close so that associations reached while writing the JSON
		// can still be loaded.
		ObjectMapper mapper = new ObjectMapper();
		System.out.println("env JSON: " + mapper.writeValueAsString(loadedEnv));
		System.out.println("char JSON: " + mapper.writeValueAsString(loadedChar));
		em.close();
		emf.close();
	}

	/** Persists a tenant, the two specs and a TenantChar holding two values of the value spec. */
	static TenantChar storeChar(EntityManager em) {
		Tenant tenant = new Tenant();
		TenantCharSpec charSpec = new TenantCharSpec();
		TenantCharValueSpec valueSpec = new TenantCharValueSpec();
		// The ids are read straight after these persist calls, so the code needs persist to have
		// assigned them before commit.
		em.persist(tenant);
		em.persist(charSpec);
		em.persist(valueSpec);

		TenantChar tenantChar = new TenantChar();
		tenantChar.setTenantId(tenant.getTenantId());
		tenantChar.setTenantCharSpecId(charSpec.getTenantCharSpecId());
		tenantChar.setTenantCharSpecName("region");
		// The loop gives the values region-1 with sort 1 and region-2 with sort 2.
		for (int i = 1; i <= 2; i++) {
			TenantCharValue value = new TenantCharValue();
			value.setTenantCharValueSpecId(valueSpec.getTenantCharValueSpecId());
			value.setTenantCharValueSpecName("region-" + i);
			value.setSort(i);
			tenantChar.getTenantCharValueList().add(value);
		}
		em.persist(tenantChar);
		return tenantChar;
	}

	/** Persists a TenantEnv holding two items, the second of which has one child item. */
	static TenantEnv storeEnv(EntityManager em, Long tenantId) {
		TenantEnv env = new TenantEnv();
		env.setTenantId(tenantId);
		env.getTenantEnvItemList().add(item("db.url", "jdbc:h2:mem:demo"));
		env.getTenantEnvItemList().add(item("db.pool", "8"));
		em.persist(env);
		// Index 1 is the db.pool item; its id, read after persist, becomes the child's parent id,
		// and the child is added to the managed parent, which the tests expect to be stored at
		// commit.
		TenantEnvItem parent = env.getTenantEnvItemList().get(1);
		TenantEnvItem child = item("db.pool.min", "2");
		child.setParentTenantEnvItemId(parent.getTenantEnvItemId());
		parent.getChildren().add(child);
		return env;
	}

	static TenantEnvItem item(String name, String value) {
		TenantEnvItem item = new TenantEnvItem();
		// Every item gets env spec id 1; only the name and value vary.
		item.setEnvSpecId(1L);
		item.setEnvSpecName(name);
		item.setValue(value);
		return item;
	}
}
