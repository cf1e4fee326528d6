/*
 * Fixed table of thirty symbol versions, each with its number, width, height, two block sizes and
 * error-correction block groups, from which the constructor derives totalCapacity. Entries 1 to 24
 * are square, while entries 25 to 30 have a width smaller than their height.
 */
package unnamed;

public final class QrVersion {

  /**
   * Version n sits at VERSIONS[n - 1]; only version 24 has two block groups.
   */
  public static final QrVersion[] VERSIONS = {
    new QrVersion(1, 10, 10, 8, 8, new EcBlocks(5, new EcBlockGroup(1,  3, 12))),
    new QrVersion(2, 12, 12, 10, 10, new EcBlocks(7, new EcBlockGroup(1,  5, 12))),
    new QrVersion(3, 14, 14, 12, 12, new EcBlocks(10, new EcBlockGroup(1,  8, 12))),
    new QrVersion(4, 16, 16, 14, 14, new EcBlocks(12, new EcBlockGroup(1, 12, 12))),
    new QrVersion(5, 18, 18, 16, 16, new EcBlocks(14, new EcBlockGroup(1, 18, 12))),
    new QrVersion(6, 20, 20, 18, 18, new EcBlocks(18, new EcBlockGroup(1, 22, 12))),
    new QrVersion(7, 22, 22, 20, 20, new EcBlocks(20, new EcBlockGroup(1, 30, 12))),
    new QrVersion(8, 24, 24, 22, 22, new EcBlocks(24, new EcBlockGroup(1, 36, 12))),
    new QrVersion(9, 26, 26, 24, 24, new EcBlocks(28, new EcBlockGroup(1, 44, 12))),
    new QrVersion(10, 32, 32, 14, 14, new EcBlocks(36, new EcBlockGroup(1, 62, 12))),
    new QrVersion(11, 36, 36, 16, 16, new EcBlocks(42, new EcBlockGroup(1, 86, 12))),
    new QrVersion(12, 40, 40, 18, 18, new EcBlocks(48, new EcBlockGroup(1, 114, 12))),
    new QrVersion(13, 44, 44, 20, 20, new EcBlocks(56, new EcBlockGroup(1, 144, 12))),
    new QrVersion(14, 48, 48, 22, 22, new EcBlocks(68, new EcBlockGroup(1, 174, 12))),
    new QrVersion(15, 52, 52, 24, 24, new EcBlocks(42, new EcBlockGroup(2, 102, 12))),
    new QrVersion(16, 64, 64, 14, 14, new EcBlocks(56, new EcBlockGroup(2, 140, 12))),
    new QrVersion(17, 72, 72, 16, 16, new EcBlocks(36, new EcBlockGroup(4,  92, 12))),
    new QrVersion(18, 80, 80, 18, 18, new EcBlocks(48, new EcBlockGroup(4, 114, 12))),
    new QrVersion(19, 88, 88, 20, 20, new EcBlocks(56, new EcBlockGroup(4, 144, 12))),
    new QrVersion(20, 96, 96, 22, 22, new EcBlocks(68, new EcBlockGroup(4, 174, 12))),
    new QrVersion(21, 104, 104, 24, 24, new EcBlocks(56, new EcBlockGroup(6, 136, 12))),
    new QrVersion(22, 120, 120, 18, 18, new EcBlocks(68, new EcBlockGroup(6, 175, 12))),
    new QrVersion(23, 132, 132, 20, 20, new EcBlocks(62, new EcBlockGroup(8, 163, 12))),
    new QrVersion(24, 144, 144, 22, 22, new EcBlocks(62, new EcBlockGroup(8, 156, 12), new EcBlockGroup(2, 155, 12))),

    new QrVersion(25, 8, 18, 6, 16, new EcBlocks(7, new EcBlockGroup(1, 5, 12))),
    new QrVersion(26, 8, 32, 6, 14, new EcBlocks(11, new EcBlockGroup(1, 10, 12))),
    new QrVersion(27, 12, 26, 10, 24, new EcBlocks(14, new EcBlockGroup(1, 16, 12))),
    new QrVersion(28, 12, 36, 10, 16, new EcBlocks(18, new EcBlockGroup(1, 22, 12))),
    new QrVersion(29, 16, 36, 14, 16, new EcBlocks(24, new EcBlockGroup(1, 32, 12))),
    new QrVersion(30, 16, 48, 14, 22, new EcBlocks(28, new EcBlockGroup(1, 49, 12)))
  };

  public final int version;
  public final int width;
  public final int height;
  public final int errorBlockSize;
  public final int dataBlockSize;
  /**
   * Holds one codeword count shared by every block and the groups, each with a block count and its
   * data codewords.
   */
  public final EcBlocks ecBlockGroups;
  /**
   * Total codewords, data plus the shared per-block count, summed over every block of every group.
   */
  public final int totalCapacity;

  /**
   * Table rows pass version, width, height, the two block sizes and then the groups, in this
   * order.
   */
  public QrVersion(
    int version,
    int width,
    int height,
    int errorBlockSize,
    int dataBlockSize,
    EcBlocks ecBlockGroups
  ) {
    this.version = version;
    this.width = width;
    this.height = height;
    this.errorBlockSize = errorBlockSize;
    this.dataBlockSize = dataBlockSize;
    this.ecBlockGroups = ecBlockGroups;
    // Each group adds count times (data codewords + shared per-block count). For example, one
    // group of 2 blocks with 10 data codewords and a per-block count of 7 gives 2*(10+7) = 34.
    int total = 0;
    int ecCodewords = ecBlockGroups.ecCodewordsPerBlock;
    for (EcBlockGroup ecBlocks : ecBlockGroups.groups) {
      total += ecBlocks.count * (ecBlocks.dataCodewords + ecCodewords);
    }
    this.totalCapacity = total;
  }

  @Override
  public String toString() {
    // Prints only the version number.
    return String.valueOf(version);
  }
}
