/*
 * Tests the second game's rules by loading a level text through GameWorld.load and advancing the
 * static world with GameWorld.step. MAP is the same walled ten by eight grid of 24-pixel tiles
 * with one inner wall, a player and two templates. Each test appends its own monster, creature and
 * carrier records. setUp reseeds MathUtil.rng for repeatable wandering and clears the static key
 * state, fire flag and network request list. Tests drive mobs and creatures directly or by steps,
 * then read positions, states, hp, the overlay and requests.
 */
package app.game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/** The game's rules, through the world that GameWorld.load builds from a level text. */
public class WorldTest {
	public static final String MAP = "tile 24\nmode 0\neffects 4\n"
		+ "map 1111111111\nmap 1000000001\nmap 1000000001\nmap 1000100001\nmap 1000000001\n"
		+ "map 1000000001\nmap 1000000001\nmap 1111111111\n"
		+ "player 2 2 100\n"
		+ "template 1 0 2 10 60 48 20 1 8000 1 10 turns back.\n"
		+ "template 2 1 2 20 40 0 20 0 6000 0 11 gives up.\n";

	@Before
	public void setUp() {
		MathUtil.rng = new Random(7);
		Game.keys = 0;
		Game.firePressed = false;
		NetworkManager.getInstance().pending.removeAllElements();
	}

	static void load(String records) throws Exception {
		GameWorld.load(new ByteArrayInputStream((MAP + records).getBytes("UTF-8")));
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			GameWorld.step();
		}
	}

	/**
	 * Index 0 is taken before the records, so the first record's entity is at index 1.
	 */
	static Entity entity(int index) {
		return (Entity) GameWorld.entities.get(index);
	}

	@Test
	public void spawnsAMobOfTheTemplateKindAndNoneForAnUnknownTemplate() throws Exception {
		// Template 9 is unknown, so only two mobs join the entity at index 0.
		load("monster 1 1 5 5\nmonster 2 2 6 5\nmonster 3 9 7 5\n");
		assertEquals(3, GameWorld.entities.size());
		assertEquals(BasicMob.class, entity(1).getClass());
		assertEquals(SpecialMob.class, entity(2).getClass());
		assertEquals(10, entity(1).hp);
		assertEquals(5 * 24 + 12, entity(1).homeX);
	}

	@Test
	public void mobsSyncWanderLeaveTrailsAndCarryTheirAura() throws Exception {
		load("monster 1 1 6 5\nmonster 2 2 7 6\n");
		// The template 2 mob is the one that leaves projectiles, and the template 1 mob carries
		// the single component.
		Mob walker = (Mob) entity(2);
		boolean trail = false;
		for (int i = 0; i < 300; i++) {
			GameWorld.step();
			trail |= walker.projectiles.size() > 0;
		}
		assertTrue(trail);
		assertTrue(NetworkManager.getInstance().pending.contains("/sync/1"));
		assertTrue(NetworkManager.getInstance().pending.contains("/sync/2"));
		assertEquals(1, ((Mob) entity(1)).components.size());
		assertEquals(0, walker.components.size());
	}

	@Test
	public void aMobTooFarFromHomeWalksBackOnScreenAndIsParkedOffScreen() throws Exception {
		load("monster 1 1 6 5\n");
		Mob mob = (Mob) entity(1);
		// Eighty pixels from home makes updateMovement target home, with an action animation in
		// state 1; once the view is at 5000, the next call parks the mob on its home point.
		mob.posX = mob.homeX - 80;
		mob.updateMovement();
		assertEquals(mob.homeX, mob.targetX);
		assertNotNull(mob.actionAnimation);
		assertEquals(1, mob.state);
		Game.viewX = 5000;
		mob.updateMovement();
		assertEquals(mob.homeX, mob.posX);
		assertEquals(mob.homeY, mob.posY);
	}

	@Test
	public void aSpawnTaskWalksToThePlayerAndFiresItsEvent() throws Exception {
		// Monster 3 of template 1 at tile 6,2 reaches the player within 60 steps, shows its text,
		// costs the player 10 hp and drops its task.
		load("monster 3 1 6 2 Hand over your gold!\n");
		Mob mob = (Mob) entity(1);
		ticks(60);
		assertEquals("Monster 3: Hand over your gold!", GameWorld.overlay.text);
		assertEquals(90, GameWorld.player.hp);
		assertNull(mob.currentTask);
		assertTrue(mob.state != 2);
		// Template 5 joins MAP's two templates, and its monster at tile 6,6 still shows its own
		// text within 300 steps.
		load("template 5 1 1 20 40 48 20 0 20000 0 0 stays put.\nmonster 3 5 6 6 Come here!\n");
		ticks(300);
		assertEquals("Monster 3: Come here!", GameWorld.overlay.text);
	}

	@Test
	public void aTaskThatTimesOutFiresTheDefaultEvent() throws Exception {
		// Template 5 copies template 1 except for 500 in place of 8000 and a 0 in place of a 1;
		// within twelve steps the task ends with the default text "turns back.".
		load("template 5 0 2 10 60 48 20 1 500 0 10 turns back.\nmonster 3 5 8 6 Hand over your gold!\n");
		ticks(12);
		assertEquals("Monster 3: turns back.", GameWorld.overlay.text);
		assertNull(entity(1).currentTask);
	}

	@Test
	public void theFireKeyKillsAMobThatDriftsFadesAndRespawns() throws Exception {
		load("monster 1 1 3 2\n");
		Mob mob = (Mob) entity(1);
		// The mob is next to the player at tile 3,2. One fire puts it in state 4 with a push to
		// the right; within ten steps it has drifted right and finished dying, leaving effect type
		// 92. Forty steps later it is back in state 0 with 10 hp.
		Game.firePressed = true;
		ticks(1);
		assertEquals(4, mob.state);
		assertTrue(mob.pushX > 0);
		int x = mob.posX;
		ticks(10);
		assertTrue(mob.posX > x);
		assertTrue(mob.deathFinished);
		assertEquals(92, ((Projectile) GameWorld.effects.get(0)).type);
		ticks(40);
		assertEquals(0, mob.state);
		assertEquals(10, mob.hp);
	}

	@Test
	public void aKilledMobWithoutRespawnIsRemoved() throws Exception {
		load("monster 2 2 3 2\n");
		Mob mob = (Mob) entity(1);
		// A template 2 mob still has 10 hp after one fire; a second fire and 20 steps remove it,
		// leaving only index 0.
		Game.firePressed = true;
		ticks(1);
		assertEquals(10, mob.hp);
		Game.firePressed = true;
		ticks(20);
		assertEquals(1, GameWorld.entities.size());
	}

	@Test
	public void theKnockbackShrinksToTwentyAndAMobAtZeroHpDiesAfterItsGraceTicks() throws Exception {
		load("monster 1 1 5 5\nmonster 2 1 7 5\n");
		Mob mob = (Mob) entity(1);
		// The mob stands 15 pixels right of the player on the same row, so the kill gives a push
		// of exactly 20 to the right and none vertically.
		mob.posX = GameWorld.playerMob.posX + 15;
		mob.posY = GameWorld.playerMob.posY;
		mob.onKilled(GameWorld.playerMob);
		assertEquals(20, mob.pushX);
		assertEquals(0, mob.pushY);
		Mob other = (Mob) entity(2);
		// At 0 hp the mob lasts through 20 updates and enters state 4 on the 21st.
		other.hp = 0;
		for (int i = 0; i < 20; i++) {
			other.update();
		}
		assertTrue(other.state != 4);
		other.update();
		assertEquals(4, other.state);
	}

	@Test
	public void aMobTouchingThePlayerPushesThePlayersMob() throws Exception {
		// Starting on the player's tile, the mob pushes the player's mob to the right within one
		// step.
		load("monster 1 1 2 2\n");
		int x = GameWorld.playerMob.posX;
		ticks(1);
		assertTrue(GameWorld.playerMob.posX > x);
	}

	@Test
	public void aBlockedCreatureSlidesAndOneInsideAWallIsPlacedOnAFreeTile() throws Exception {
		load("creature 11 3 3 1 0 0 0\n");
		Enemy creature = (Enemy) entity(1);
		// 95 is one pixel short of the wall at column 4, so the move right by 2 turns into a slide
		// up by 2, facing 1.
		creature.posX = 95;
		creature.speed = 2;
		creature.velX = 2;
		creature.updateMovement(false);
		assertEquals(0, creature.velX);
		assertEquals(-2, creature.velY);
		assertEquals(1, creature.facing);
		// (108, 84) is the centre of the wall tile; the update moves the creature onto a tile
		// reading 0 and sets its target to the new position.
		creature.posX = 4 * 24 + 12;
		creature.posY = 3 * 24 + 12;
		creature.velY = 0;
		creature.updateMovement(false);
		assertEquals(0, Game.level.tileAt(creature.posX, creature.posY));
		assertEquals(creature.posX, creature.targetX);
	}

	@Test
	public void inGameMode4ACreatureStopsBeforeAnotherCarrierAhead() throws Exception {
		load("creature 11 2 5 1 0 0 0\ncreature 12 3 5 1 0 0 0\n");
		Config.gameMode = 4;
		Enemy self = (Enemy) entity(1);
		Enemy other = (Enemy) entity(2);
		// With both anchored in mode 4, moving right towards the other creature stops this one in
		// state 0, while moving left keeps its velocity.
		self.anchor = new Anchor(self.id, self.posX, self.posY, 0, (byte) 2);
		other.anchor = new Anchor(other.id, other.posX, other.posY, 0, (byte) 0);
		self.velX = 2;
		self.state = 1;
		self.updateMovement(false);
		assertEquals(0, self.velX);
		assertEquals(0, self.state);
		self.velX = -2;
		self.state = 1;
		self.updateMovement(false);
		assertEquals(-2, self.velX);
	}

	@Test
	public void aBoardingCreatureWalksToItsCarrierJumpsOnAndSailsAway() throws Exception {
		// The creature aims for one tile west of the carrier's x, boards within 40 steps and
		// deactivates the carrier; 60 more steps leave only index 0.
		load("carrier 12 7 2 2 24\ncreature 12 3 2 1 1 0 0\n");
		Enemy creature = (Enemy) entity(1);
		Anchor carrier = (Anchor) GameWorld.anchors.get(0);
		assertEquals(1, creature.mode);
		assertEquals(carrier.x - 24, creature.destX);
		ticks(40);
		assertEquals(1, creature.phase);
		assertFalse(carrier.active);
		assertEquals(carrier, creature.anchor);
		ticks(60);
		assertEquals(1, GameWorld.entities.size());
	}

	@Test
	public void aCarrierHeldTooLongIsDroppedExceptInGameMode4() throws Exception {
		// This creature record gives it an anchor as soon as it loads.
		load("creature 11 3 3 1 2 6 3\n");
		Enemy creature = (Enemy) entity(1);
		assertNotNull(creature.anchor);
		// Any object serves as the blocker, and 121 behaviour updates run with it set before the
		// release is tried.
		creature.blocker = this;
		for (int i = 0; i < 121; i++) {
			creature.updateBehavior();
		}
		Config.gameMode = 4;
		// In mode 4 the anchor is kept; in mode 0 it is dropped back at the end of
		// GameWorld.anchors, with the mode reset to 0 and the width set to 7.
		creature.releaseTarget();
		assertNotNull(creature.anchor);
		Config.gameMode = 0;
		Anchor anchor = creature.anchor;
		creature.releaseTarget();
		assertNull(creature.anchor);
		assertSame(anchor, GameWorld.anchors.get(GameWorld.anchors.size() - 1));
		assertEquals(7, creature.width);
		assertEquals(0, creature.mode);
	}

	@Test
	public void anIdleCreatureSaysItsNextLineToANearbyActor() throws Exception {
		load("monster 1 2 4 5\ncreature 11 3 5 1 0 0 0 Nice weather today.|Mind the monsters.\n"
			+ "creature 12 8 2 2 0 0 0\n");
		// Entity 2 is creature 11, and its screen is the shared overlay.
		Enemy creature = (Enemy) entity(2);
		assertEquals(GameWorld.overlay, creature.getScreen());
		// After 82 steps it says its first line, with the monster at index 1 as its task target;
		// 82 more steps bring the second line.
		ticks(82);
		assertEquals("Creature 11: Nice weather today.", GameWorld.overlay.text);
		assertEquals(2, creature.state);
		assertNotNull(creature.currentTask);
		assertEquals(entity(1), creature.currentTask.target);
		ticks(82);
		assertEquals("Creature 11: Mind the monsters.", GameWorld.overlay.text);
		boolean wandered = false;
		// Up to 600 steps, until the creature aims at creature 12's home point.
		for (int i = 0; i < 600 && !wandered; i++) {
			GameWorld.step();
			wandered = creature.targetX == entity(3).homeX && creature.targetY == entity(3).homeY;
		}
		assertTrue(wandered);
	}
}
