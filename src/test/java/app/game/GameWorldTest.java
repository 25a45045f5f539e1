/*
 * Checks the game rules in this package. Each test builds a level with World.load from MAP plus
 * its own records, then advances it with World.step or calls one entity method directly. It checks
 * entity fields, World.hudView's text and the Manager's pending requests. World.entities holds
 * entities in load order, with index 0 ahead of the records' entities. setUp reseeds Random2,
 * releases every key, clears the touch flag and empties the shared request list, because the rules
 * read all of these as statics.
 */
package app.game;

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

/** The game's rules, through the world that World.load builds from a level text and World.step. */
public class GameWorldTest {
  public static final String MAP = "tile 24\nmode 0\neffects 4\n"
    + "map 1111111111\nmap 1000000001\nmap 1000000001\nmap 1000100001\nmap 1000000001\n"
    + "map 1000000001\nmap 1000000001\nmap 1111111111\n"
    + "player 2 2 100\n"
    + "template 1 0 2 10 60 48 20 1 8000 1 10 turns back.\n"
    + "template 2 1 2 20 40 0 20 0 6000 0 11 gives up.\n";

  @Before
  public void setUp() {
    Random2.rng = new Random(7);
    // Every index of Input.keys is released, including index 5, which the fire test presses.
    for (int i = 0; i < Input.keys.length; i++) {
      Input.releaseKey(i);
    }
    Input.touched = false;
    Manager.getInstance().pending.removeAllElements();
  }

  /**
   * Every level starts from MAP; the records only add entities and carriers.
   */
  static void load(String records) throws Exception {
    World.load(new ByteArrayInputStream((MAP + records).getBytes("UTF-8")));
  }

  /**
   * One World.step is one tick; tick counts below are counts of these calls.
   */
  static void ticks(int n) {
    for (int i = 0; i < n; i++) {
      World.step();
    }
  }

  /**
   * Index 0 comes before the records' entities, which follow from 1 in record order.
   */
  static Entity entity(int index) {
    return (Entity) World.entities.get(index);
  }

  @Test
  public void spawnsAMonsterOfTheTemplateVariantAndNoneForAnUnknownTemplate() throws Exception {
    // Template 9 is unknown, so only two monsters join index 0. Monster 1 gets 10 health and
    // spawnX 5 * 24 + 12 = 132, the centre of column 5.
    load("monster 1 1 5 5\nmonster 2 2 6 5\nmonster 3 9 7 5\n");
    assertEquals(3, World.entities.size());
    assertEquals(StandardMonster.class, entity(1).getClass());
    assertEquals(SpecialMonster.class, entity(2).getClass());
    assertEquals(10, entity(1).health);
    assertEquals(5 * 24 + 12, entity(1).spawnX);
  }

  @Test
  public void monstersSyncWanderLeaveTrailsAndCarryTheirAura() throws Exception {
    load("monster 1 1 6 5\nmonster 2 2 7 6\n");
    // Within 300 ticks, the template-2 monster must both leave effects behind and move off its
    // start x. Sync requests are queued under monster ids 1 and 2 and none under 0. Only the
    // template-1 monster carries an aura in effectList.
    Monster walker = (Monster) entity(2);
    int startX = walker.posX;
    boolean trail = false;
    boolean moved = false;
    for (int i = 0; i < 300; i++) {
      World.step();
      trail |= walker.effects.size() > 0;
      moved |= walker.posX != startX;
    }
    assertTrue(trail);
    assertTrue(moved);
    assertTrue(Manager.getInstance().pending.contains("/sync/1"));
    assertTrue(Manager.getInstance().pending.contains("/sync/2"));
    assertFalse(Manager.getInstance().pending.contains("/sync/0"));
    assertEquals(1, ((Monster) entity(1)).effectList.size());
    assertEquals(0, walker.effectList.size());
  }

  @Test
  public void aMonsterPastItsLeashWalksHomeOnScreenAndIsPutBackOffScreen() throws Exception {
    load("monster 1 1 6 5\n");
    Monster monster = (Monster) entity(1);
    // At 80 pixels from its spawn point, on screen, wander sets targetX to spawnX, builds a path
    // and enters state 1. With viewX 5000, past the 240-pixel map, the monster is put back on its
    // spawn point at once.
    monster.posX = monster.spawnX - 80;
    monster.wander();
    assertEquals(monster.spawnX, monster.targetX);
    assertNotNull(monster.path);
    assertEquals(1, monster.state);
    Input.viewX = 5000;
    monster.wander();
    assertEquals(monster.spawnX, monster.posX);
    assertEquals(monster.spawnY, monster.posY);
  }

  @Test
  public void aSpawnTaskWalksToThePlayerAndFiresItsEvent() throws Exception {
    // Monster 3 starts four tiles along the player's row. Within 60 ticks it delivers its order's
    // text to hudView, costs the player 10 of its 100 health and clears currentOrder.
    load("monster 3 1 6 2 Hand over your gold!\n");
    Monster monster = (Monster) entity(1);
    ticks(60);
    assertEquals("Monster 3: Hand over your gold!", World.hudView.text);
    assertEquals(90, World.player.health);
    assertNull(monster.currentOrder);
  }

  @Test
  public void aTaskThatTimesOutFiresTheDefaultEvent() throws Exception {
    // Template 5 is redefined. From column 8, row 6, the order times out within 12 ticks, so the
    // template's closing text is shown and currentOrder is cleared.
    load("template 5 0 2 10 60 48 20 1 500 0 10 turns back.\nmonster 3 5 8 6 Hand over your gold!\n");
    ticks(12);
    assertEquals("Monster 3: turns back.", World.hudView.text);
    assertNull(entity(1).currentOrder);
  }

  @Test
  public void theFireKeyKillsAMonsterThatDriftsShowsEffect92AndRespawnsAfterItsSeconds() throws Exception {
    // With key index 5 held, the adjacent monster dies on tick 1 with a positive knockbackX. By
    // tick 12 it has drifted east and shown its death, with effect 92 first in World.effects. It
    // is still in state 4 at tick 40 and back in state 0 with 10 health by tick 50.
    load("monster 1 1 3 2\n");
    Monster monster = (Monster) entity(1);
    Input.keys[5] = true;
    ticks(1);
    assertEquals(4, monster.state);
    assertTrue(monster.knockbackX > 0);
    int x = monster.posX;
    ticks(11);
    assertTrue(monster.posX > x);
    assertTrue(monster.deathShown);
    assertEquals(92, ((Effect) World.effects.get(0)).type);
    ticks(28);
    assertEquals(4, monster.state);
    ticks(10);
    assertEquals(0, monster.state);
    assertEquals(10, monster.health);
  }

  @Test
  public void aKilledMonsterWithoutRespawnIsRemovedAndItsOrdersGetTheDefaultEvent() throws Exception {
    // onCollide with the player kills the template-2 monster at once. Its pending order gets the
    // closing text 'gives up.', the orders list empties, and within 20 ticks the monster leaves
    // World.entities.
    load("monster 2 2 5 5 Hand over your gold!\n");
    Monster monster = (Monster) entity(1);
    monster.onCollide(World.player);
    assertEquals("Monster 2: gives up.", World.hudView.text);
    assertEquals(0, monster.orders.size());
    ticks(20);
    assertEquals(1, World.entities.size());
  }

  @Test
  public void theKnockbackShrinksToTwentyAndAMonsterAtZeroHealthDiesAfterItsGraceTicks() throws Exception {
    load("monster 1 1 5 5\nmonster 2 1 7 5\n");
    Monster monster = (Monster) entity(1);
    // At 15 pixels east of the player, onCollide sets a knockback of 20 along x and 0 along y. The
    // second monster, at 0 health, survives 20 updateMonster calls and enters state 4 on the 21st.
    monster.posX = World.player.posX + 15;
    monster.posY = World.player.posY;
    monster.onCollide(World.player);
    assertEquals(20, monster.knockbackX);
    assertEquals(0, monster.knockbackY);
    Monster other = (Monster) entity(2);
    other.health = 0;
    for (int i = 0; i < 20; i++) {
      other.updateMonster();
    }
    assertTrue(other.state != 4);
    other.updateMonster();
    assertEquals(4, other.state);
  }

  @Test
  public void aMonsterTouchingThePlayerAlertsAndPushesIt() throws Exception {
    // With no key held, a monster on the player's tile pushes the player west on the first tick
    // and raises its alertLevel to 2.
    load("monster 1 1 2 2\n");
    int x = World.player.posX;
    ticks(1);
    assertTrue(World.player.posX < x);
    assertEquals(2, World.player.alertLevel);
  }

  @Test
  public void aBlockedCreatureSlidesAndOneInsideAWallIsPlacedOnAFreeTile() throws Exception {
    load("creature 11 3 3 1 0 0 0\n");
    Creature creature = (Creature) entity(1);
    // From posX 95, velX 2 would reach 97, inside the wall tile at column 4 (96 to 119).
    // moveOnGrid therefore zeroes velX and sets velY -2 and facing 1. Moved to posX 108, in that
    // wall's column, the creature ends on a free tile with targetX on its new posX.
    creature.posX = 95;
    creature.velX = 2;
    creature.moveOnGrid(false);
    assertEquals(0, creature.velX);
    assertEquals(-2, creature.velY);
    assertEquals(1, creature.facing);
    creature.posX = 4 * 24 + 12;
    creature.velY = 0;
    creature.moveOnGrid(false);
    assertEquals(0, Input.map.tileAt(creature.posX, creature.posY));
    assertEquals(creature.posX, creature.targetX);
  }

  @Test
  public void inMode4ACreatureStopsBeforeAnotherCarrierAhead() throws Exception {
    // In mode 4, with each creature linked to an Obstacle, self moving east toward the other on
    // row 5 halts with velX 0 and state 0. Moving west, it keeps velX -2.
    load("creature 11 2 5 1 0 0 0\ncreature 12 3 5 1 0 0 0\n");
    Config.mode = 4;
    Creature self = (Creature) entity(1);
    Creature other = (Creature) entity(2);
    self.linked = new Obstacle(self.spawnId, self.posX, self.posY, 0, (byte) 2);
    other.linked = new Obstacle(other.spawnId, other.posX, other.posY, 0, (byte) 0);
    self.velX = 2;
    self.state = 1;
    self.moveOnGrid(false);
    assertEquals(0, self.velX);
    assertEquals(0, self.state);
    self.velX = -2;
    self.state = 1;
    self.moveOnGrid(false);
    assertEquals(-2, self.velX);
  }

  @Test
  public void aBoardingCreatureWalksToItsCarrierJumpsOnAndSailsAway() throws Exception {
    // goalX is one tile (24 pixels) west of the carrier. At tick 40 the creature is in phase 1
    // with the carrier taken and linked. By tick 100 it has left World.entities, and the carrier
    // has moved east of its column-7 centre, 7 * 24 + 12 = 180.
    load("carrier 12 7 2 2 24\ncreature 12 3 2 1 1 0 0\n");
    Creature creature = (Creature) entity(1);
    Obstacle carrier = (Obstacle) World.obstacles.get(0);
    assertEquals(1, creature.mode);
    assertEquals(carrier.x - 24, creature.goalX);
    ticks(40);
    assertEquals(1, creature.phase);
    assertFalse(carrier.available);
    assertSame(carrier, creature.linked);
    ticks(60);
    assertEquals(1, World.entities.size());
    assertTrue(carrier.x > 7 * 24 + 12);
  }

  @Test
  public void aCarrierHeldTooLongIsDroppedExceptInMode4() throws Exception {
    // Any non-null blocker will do. After 121 updateState calls, checkTimeout keeps the linked
    // carrier in mode 4. In mode 0 it returns the carrier to the end of World.obstacles and sets
    // boxWidth 7 and mode 0.
    load("creature 11 3 3 1 2 6 3\n");
    Creature creature = (Creature) entity(1);
    assertNotNull(creature.linked);
    creature.blocker = this;
    for (int i = 0; i < 121; i++) {
      creature.updateState();
    }
    Config.mode = 4;
    creature.checkTimeout();
    assertNotNull(creature.linked);
    Config.mode = 0;
    Obstacle carrier = creature.linked;
    creature.checkTimeout();
    assertNull(creature.linked);
    assertSame(carrier, World.obstacles.get(World.obstacles.size() - 1));
    assertEquals(7, creature.boxWidth);
    assertEquals(0, creature.mode);
  }

  @Test
  public void anIdleCreatureSaysItsNextLineToANearbyActorAndWanders() throws Exception {
    // Creature 11 is diagonally next to the monster at column 2, row 4, the entity its order
    // targets. Every 82 ticks bring its next '|'-separated line on hudView. Within 600 more ticks
    // it heads for creature 12's spawn point.
    load("monster 1 2 4 5\ncreature 11 3 5 1 0 0 0 Nice weather today.|Mind the monsters.\n"
      + "creature 12 8 2 2 0 0 0\n");
    Creature creature = (Creature) entity(2);
    assertSame(World.hudView, creature.getHud());
    ticks(82);
    assertEquals("Creature 11: Nice weather today.", World.hudView.text);
    assertEquals(2, creature.state);
    assertNotNull(creature.task);
    assertSame(entity(1), creature.currentOrder.target);
    ticks(82);
    assertEquals("Creature 11: Mind the monsters.", World.hudView.text);
    boolean wandered = false;
    for (int i = 0; i < 600 && !wandered; i++) {
      World.step();
      wandered = creature.targetX == entity(3).spawnX && creature.targetY == entity(3).spawnY;
    }
    assertTrue(wandered);
  }
}
