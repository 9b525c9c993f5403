/*
 * Checks against the bmg-tenant unit that the tenant model stores, reads back, deletes and
 * serializes its graphs as expected. One EntityManagerFactory is shared by all tests, and
 * inTransaction gives each step its own EntityManager and transaction, so every check reads
 * committed rows through a fresh context. Fixtures come from TenantModelExample's helpers, and
 * each test looks rows up only by ids it created, so rows left by other tests do not affect it.
 */
package com.ai.bmg.tenant.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.function.Function;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TenantModelTest {

	/**
	 * Set once in boot and closed in close; every test shares it.
	 */
	static EntityManagerFactory emf;

	@BeforeAll
	static void boot() {
		emf = Persistence.createEntityManagerFactory("bmg-tenant");
	}

	@AfterAll
	static void close() {
		emf.close();
	}

	/** Runs work in one committed transaction of a fresh EntityManager, rolled back if it fails. */
	static <T> T inTransaction(Function<EntityManager, T> work) {
		// If work throws, the transaction is still active, so finally rolls it back before closing
		// and the exception then reaches the caller; after a successful commit it is no longer
		// active.
		EntityManager em = emf.createEntityManager();
		try {
			em.getTransaction().begin();
			T result = work.apply(em);
			em.getTransaction().commit();
			return result;
		} finally {
			if (em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			em.close();
		}
	}

	@Test
	void charIsStoredWithItsValuesAndReadBack() {
		// stored is detached once inTransaction closes its EntityManager, so only its ids and
		// copied keys are used afterwards.
		TenantChar stored = inTransaction(TenantModelExample::storeChar);
		inTransaction(em -> {
			TenantChar loaded = em.find(TenantChar.class, stored.getTenantCharId());
			assertEquals(stored.getTenantId(), loaded.getTenantList().getTenantId());
			assertEquals(stored.getTenantCharSpecId(), loaded.getTenantCharSpec().getTenantCharSpecId());
			List<TenantCharValue> values = loaded.getTenantCharValueList();
			assertEquals(2, values.size());
			for (TenantCharValue value : values) {
				assertEquals(stored.getTenantCharId(), value.getTenantCharId());
				// Each value must point back to the char that owns it, compared with equals.
				assertEquals(loaded, value.getTenantChar());
				assertEquals(value.getTenantCharValueSpecId(), value.getTenantCharValueSpec().getTenantCharValueSpecId());
			}
			return null;
		});
	}

	@Test
	void valueRemovedFromCharIsDeleted() {
		Long charId = inTransaction(TenantModelExample::storeChar).getTenantCharId();
		// Removing index 0 from the managed list and committing is the only delete step; the next
		// transaction expects the removed row gone and one value left.
		Long removedId = inTransaction(em -> em.find(TenantChar.class, charId).getTenantCharValueList().remove(0).getTenantCharValueId());
		inTransaction(em -> {
			assertNull(em.find(TenantCharValue.class, removedId));
			assertEquals(1, em.find(TenantChar.class, charId).getTenantCharValueList().size());
			return null;
		});
	}

	@Test
	void envIsStoredWithItsItemsAndReadBack() {
		// Both helpers share one transaction, so the env refers to the tenant created in it.
		TenantEnv stored = inTransaction(em -> TenantModelExample.storeEnv(em, TenantModelExample.storeChar(em).getTenantId()));
		inTransaction(em -> {
			TenantEnv loaded = em.find(TenantEnv.class, stored.getTenantEnvId());
			assertEquals(stored.getTenantId(), loaded.getTenant().getTenantId());
			assertEquals(2, loaded.getTenantEnvItemList().size());
			for (TenantEnvItem item : loaded.getTenantEnvItemList()) {
				assertEquals(stored.getTenantEnvId(), item.getTenantEnvId());
				assertEquals(loaded, item.getTenantEnv());
			}
			return null;
		});
	}

	@Test
	void itemRemovedFromEnvIsDeletedWithItsChildren() {
		// A null tenant id is passed, since this test reads no tenant.
		TenantEnv stored = inTransaction(em -> TenantModelExample.storeEnv(em, null));
		TenantEnvItem parent = stored.getTenantEnvItemList().get(1);
		Long childId = parent.getChildren().get(0).getTenantEnvItemId();
		// Index 1 is the db.pool item, which carries the child, so removing it should delete both
		// rows.
		inTransaction(em -> em.find(TenantEnv.class, stored.getTenantEnvId()).getTenantEnvItemList().remove(1));
		inTransaction(em -> {
			assertNull(em.find(TenantEnvItem.class, parent.getTenantEnvItemId()));
			assertNull(em.find(TenantEnvItem.class, childId));
			assertEquals(1, em.find(TenantEnv.class, stored.getTenantEnvId()).getTenantEnvItemList().size());
			return null;
		});
	}

	@Test
	void itemWithoutEnvSpecNameIsRefusedAndNothingIsStored() {
		TenantEnv env = new TenantEnv();
		// A null env spec name should make the store fail with PersistenceException, and the
		// rollback in inTransaction should leave neither row behind.
		TenantEnvItem item = TenantModelExample.item(null, "v");
		env.getTenantEnvItemList().add(item);
		assertThrows(PersistenceException.class, () -> inTransaction(em -> {
			em.persist(env);
			return null;
		}));
		inTransaction(check -> {
			assertNull(check.find(TenantEnv.class, env.getTenantEnvId()));
			assertNull(check.find(TenantEnvItem.class, item.getTenantEnvItemId()));
			return null;
		});
	}

	@Test
	void childItemsAreStoredByCascadeAndReadBackUnderTheirParent() {
		TenantEnv stored = inTransaction(em -> TenantModelExample.storeEnv(em, null));
		TenantEnvItem parent = stored.getTenantEnvItemList().get(1);
		inTransaction(em -> {
			// The item is found directly rather than through its env, so its children are reached
			// through the parent-item link alone.
			List<TenantEnvItem> children = em.find(TenantEnvItem.class, parent.getTenantEnvItemId()).getChildren();
			assertEquals(1, children.size());
			assertEquals(parent.getChildren().get(0).getTenantEnvItemId(), children.get(0).getTenantEnvItemId());
			assertEquals(parent.getTenantEnvItemId(), children.get(0).getParentTenantEnvItemId());
			return null;
		});
	}

	@Test
	void jsonRendersItemsAndChildrenAndLeavesOutBackReferences() throws Exception {
		TenantChar tenantChar = inTransaction(TenantModelExample::storeChar);
		TenantEnv stored = inTransaction(em -> TenantModelExample.storeEnv(em, tenantChar.getTenantId()));
		ObjectMapper mapper = new ObjectMapper();
		// The trees are built inside the transaction so any lazily loaded parts can still load,
		// and the array carries both trees out of one lambda.
		JsonNode[] json = inTransaction(em -> new JsonNode[] {
				mapper.valueToTree(em.find(TenantEnv.class, stored.getTenantEnvId())),
				mapper.valueToTree(em.find(TenantChar.class, tenantChar.getTenantCharId())) });
		JsonNode items = json[0].get("tenantEnvItemList");
		assertEquals(2, items.size());
		assertEquals("db.pool.min", items.get(1).get("children").get(0).get("envSpecName").asText());
		// Back references to the tenant and the env must not appear in the JSON.
		assertFalse(json[0].has("tenant"));
		assertFalse(items.get(0).has("tenantEnv"));
		assertEquals(tenantChar.getTenantCharId().longValue(), json[1].get("tenantCharId").asLong());
		assertFalse(json[1].has("tenantList"));
		assertFalse(json[1].has("tenantCharSpec"));
		assertEquals(2, json[1].get("tenantCharValueList").size());
		assertFalse(json[1].get("tenantCharValueList").get(0).has("tenantChar"));
		// Reading the JSON back should set each value's tenantChar to the rebuilt char instance
		// itself.
		TenantChar read = mapper.treeToValue(json[1], TenantChar.class);
		assertSame(read, read.getTenantCharValueList().get(1).getTenantChar());
	}
}
