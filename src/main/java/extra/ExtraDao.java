package extra;

/**
 * DAO of one of the three tables that Database_Impl creates but no code reads or writes (TG, TTRange,
 * TPMassage). Database_Impl names it only in its type-converter map and has no accessor for it, so it
 * declares no queries.
 */
public interface ExtraDao {
}
