/*
 * Learns a 256-colour palette from packed 3-byte pixels with a self-organising network of 256
 * neurons, and maps colours to palette slots. process runs the steps in the order they need: learn
 * pulls neurons toward sampled pixels in a 16x fixed-point scale, unbiasNet returns them to 0..255
 * and stamps each one's position, buildIndex sorts by the second channel and fills
 * colorStartIndex, and getColorMap emits the palette. findNearest depends on that sorted state.
 * Slot 0 of a neuron tracks the first byte of each input triple.
 */
package com.fenrano.api;

/*
 * 神经网络颜色量化，从像素数据学习出 256 色调色板
 */

class NeuQuant {
  protected static final int netSize = 256; // 字面量定为 2 的幂
  /* 其四质数取决于样本稀释率 */
  protected static final int samplingPrimeA = 499;
  protected static final int samplingPrimeB = 491;
  protected static final int samplingPrimeC = 487;
  protected static final int samplingPrimeD = 503;
  protected static final int minPictureBytes = (3 * samplingPrimeD);
  /* 网络参数 */
  protected static final int maxNetIndex = (netSize - 1);
  protected static final int minSampleFactor = 4;
  protected static final int refreshCount = 100; // 学习周期数
  protected static final int prefetchShift = 16;
  protected static final int biasOne = (1 << prefetchShift);
  protected static final int alphaBits = 10;
  protected static final int unitOne = (1 << alphaBits);
  protected static final int betaBits = 10;
  /**
   * With biasOne at 65536, biasScale is 64 and biasPenalty is 65536. contest reads bias as
   * bias>>12, so one penalty adds 16 to a neuron's biased distance.
   */
  protected static final int biasScale = (biasOne >> betaBits);
  protected static final int biasPenalty = (biasOne << (alphaBits - betaBits));
  /* 网络参数 */
  protected static final int initialRadius = (netSize >> 3); // 半径为1/8个网络
  protected static final int radiusBits = 6;
  protected static final int radiusDivisor = (1 << radiusBits);
  protected static final int initialAlphaRaw = (1 << 11);
  protected static final int alphaDecayCount = 30;
  protected static final int gammaBits = 10;
  protected static final int gammaOne = (1 << gammaBits);
  protected static final int gammaShift = 8;
  /* 网络参数 */
  protected static final int sizeCap = 256;
  protected static final int bitPrecision = 18;
  protected final static int alphaScale    = 1 << bitPrecision;

  protected byte[] pixelBuffer; // 图像数据位图
  protected int pixelLength; // 图片的大小
  protected int sampleFactor; // 采样码
  /* 网络 */
  protected int[][] network; // 网络本身 [netSize] [4]
  protected int[] colorStartIndex = new int[sizeCap]; // 按 g 值的起始索引
  protected int[] biasTable = new int[sizeCap]; // BIAS数组
  protected int[] frequency = new int[sizeCap]; // 频率数组
  protected int[] radiusPower = new int[initialRadius]; // 邻域调整系数
  protected int alphaDecay; // 衰减率阿尔法

  /*
   * 初始化网络在范围(0, 0, 0)到(255, 255, 255)和设置参数
   * @param thepic 输入的图片像素
   * @param len 像素数据长度
   * @param sample 采样码
   */
  public NeuQuant(byte[] thepic, int len, int sample) {
    this.pixelBuffer = thepic;
    this.pixelLength = len;
    this.sampleFactor = sample;
    /* 建立网络 */
    network = new int[netSize][];
    for (int i = 0; i < netSize; i++) {
      network[i] = new int[4];
      int[] p = network[i];
      // off is i*16, so neuron i starts as grey (i, i, i) in byte terms; for example, neuron 10
      // starts at 160 in the 16x scale.
      int off = (i << 12) / netSize;
      p[0] = p[1] = p[2] = off;
      frequency[i] = biasOne / netSize; // 1 /256
      biasTable[i] = 0;
    }
  } /* 初始化 */

  /**
   * Scans outward in both directions from colorStartIndex[g] over the network sorted by the second
   * channel. A direction closes once that channel's difference alone reaches the best Manhattan
   * distance, since nothing further that way can be closer. Returns the stamped index, which is
   * the palette slot from getColorMap.
   */
  public int findNearest(int r, int g, int b) {
    int dis, bestd, dist, a, best;
    int[] n;
    int i, j;
    bestd = 1000; // biggest possible dist is 256*3
    best = -1;
    i = colorStartIndex[g]; // index on g
    j = i - 1; // start at colorStartIndex[g] and work outwards
    while (i < netSize || j >= 0) {
      if (i < netSize) {
        n = network[i];
        dis = n[1] - g; // inx key
        if (dis >= bestd)
          i = netSize; // stop iter
        else {
          i++;
          if (dis < 0)
            dis = -dis;
          a = n[0] - r;
          if (a < 0)
            a = -a;
          dist = a + dis;
          if (dist < bestd) {
            a = n[2] - b;
            if (a < 0)
              a = -a;
            dist += a;
            if (dist < bestd) {
              bestd = dist;
              best = n[3];
            }
          }
        }
      }
      if (j >= 0) {
        n = network[j]; // inx key - reverse dif
        dis = g - n[1];
        if (dis >= bestd)
          j = -1; // stop iter
        else {
          j--;
          if (dis < 0)
            dis = -dis;
          a = n[0] - r;
          if (a < 0)
            a = -a;
          dist = a + dis;
          if (dist < bestd) {
            a = n[2] - b;
            if (a < 0)
              a = -a;
            dist += a;
            if (dist < bestd) {
              bestd = dist;
              best = n[3];
            }
          }
        }
      }
    }
    return (best);
  }

  /**
   * Moves the neuron alpha/1024 of the way to the sample: alpha 512, n[0]=100 and a sample of 200
   * give 100-(512*-100)/1024 = 150. The starting alpha of 1024 lands it exactly on the sample.
   */
  protected void alterSingle(int alpha, int i, int bChanR, int bChanG, int bChanB) {
    // 把 中心神经元向任意 pattern 靠近
    int[] n = network[i]; // 调整 biased weight vector
    n[0] -= (alpha * (n[0] - bChanR)) / unitOne;
    n[1] -= (alpha * (n[1] - bChanG)) / unitOne;
    n[2] -= (alpha * (n[2] - bChanB)) / unitOne;
  }

  // 返回调色板
  public byte[] getColorMap() {
    byte[] map = new byte[3 * netSize];
    int[] index = new int[netSize];
    // index[k] becomes the current slot of the neuron stamped k, which undoes buildIndex's
    // reordering so palette entry k matches findNearest's result k.
    for (int i = 0; i < netSize; i++)
      index[this.network[i][3]] = i;
    int k = 0;
    for (int i = 0; i < netSize; i++) {
      int j = index[i];
      map[k++] = (byte) (this.network[j][0]);
      map[k++] = (byte) (this.network[j][1]);
      map[k++] = (byte) (this.network[j][2]);
    }
    return map;
  }

  // 建立COLORMAP索引前执行
  // 用linear Sort.对网络进行排序
  // 和建立 第二个索引,例如 colorStartIndex.
  public void buildIndex() {
    // Selection sort on the second channel that swaps all four fields, so stamped indices travel
    // with their colours. Run it after unbiasNet so the values fit the 256-entry colorStartIndex.
    int i, j, smallpos, smallval;
    int[] p, q;
    int previouscol, startpos;
    previouscol = 0;
    startpos = 0;
    for (i = 0; i < netSize; i++) {
      p = network[i];
      smallpos = i;
      smallval = p[1]; // 按 g 值排序
      // 在 i 到尾部之间找 g 最小的元素
      for (j = i + 1; j < netSize; j++) {
        q = network[j];
        if (q[1] < smallval) {
          smallpos = j;
          smallval = q[1];
        }
      }
      q = network[smallpos];
      // 替换 network[i] & network[smallpos] elements
      if (i != smallpos) {
        j = q[0];
        q[0] = p[0];
        p[0] = j;
        j = q[1];
        q[1] = p[1];
        p[1] = j;
        j = q[2];
        q[2] = p[2];
        p[2] = j;
        j = q[3];
        q[3] = p[3];
        p[3] = j;
      }
      // smallval entry is now in position i
      if (smallval != previouscol) {
        colorStartIndex[previouscol] = (startpos + i) >> 1;
        for (j = previouscol + 1; j < smallval; j++)
          colorStartIndex[j] = i;
        previouscol = smallval;
        startpos = i;
      }
    }
    colorStartIndex[previouscol] = (startpos + maxNetIndex) >> 1;
    for (j = previouscol + 1; j < 256; j++)
      colorStartIndex[j] = maxNetIndex;
  }

  public void learn() {
    int i, j, b, g, r;
    int radius, rad, alpha, step, delta, samplepixels;
    byte[] p;
    int pix, lim;

    if (this.pixelLength < minPictureBytes)
      this.sampleFactor = 1;
    alphaDecay = 30 + ((this.sampleFactor - 1) / 3);
    p = this.pixelBuffer;
    pix = 0;
    lim = this.pixelLength;
    // Assumes 3 bytes per pixel. delta spreads 100 decay steps over the samples; for example,
    // 30000 bytes at factor 10 give 1000 samples and a decay every 10.
    samplepixels = this.pixelLength / (3 * this.sampleFactor);
    delta = samplepixels / refreshCount;
    alpha = unitOne;
    // radius keeps 6 fraction bits: 32*64 = 2048 gives a rad of 32. A rad of 1 or less turns
    // neighbour updates off.
    radius = initialRadius * radiusDivisor;
    rad = radius / radiusDivisor;
    if (rad <= 1)
      rad = 0;
    for (i = 0; i < rad; i++)
      radiusPower[i] = alpha * (((rad * rad - i * i) * 256) / (rad * rad));
    // The step is 3 times a prime that does not divide the length, so successive samples land far
    // apart and the wrapping walk does not fall into a short repeat. For example, 30000 is not a
    // multiple of 499, so step is 1497.
    if (this.pixelLength < minPictureBytes)
      step = 3;
    else if ((this.pixelLength % samplingPrimeA) != 0)
      step = 3 * samplingPrimeA;
    else {
      if ((this.pixelLength % samplingPrimeB) != 0)
        step = 3 * samplingPrimeB;
      else {
        if ((this.pixelLength % samplingPrimeC) != 0)
          step = 3 * samplingPrimeC;
        else
          step = 3 * samplingPrimeD;
      }
    }
    i = 0;
    while (i < samplepixels) {
      b = (p[pix + 0] & 0xff) << 4;
      g = (p[pix + 1] & 0xff) << 4;
      r = (p[pix + 2] & 0xff) << 4;
      j = contest(b, g, r);
      alterSingle(alpha, j, b, g, r);
      if (rad != 0)
        alterNeighbors(rad, j, b, g, r); // alter neighbours
      pix += step;
      if (pix >= lim)
        pix -= this.pixelLength;
      i++;
      // With fewer than 100 samples delta is 0; forcing it to 1 avoids division by zero and decays
      // after every sample.
      if (delta == 0)
        delta = 1;
      if (i % delta == 0) {
        // Each step, alpha keeps (alphaDecay-1)/alphaDecay and radius loses 1/30. For example,
        // 2048 minus 68 gives 1980 and a rad of 30, and radiusPower is rebuilt to match.
        alpha -= alpha / alphaDecay;
        radius -= radius / 30;
        rad = radius / radiusDivisor;
        if (rad <= 1)
          rad = 0;
        for (j = 0; j < rad; j++)
          radiusPower[j] = alpha * (((rad * rad - j * j) * 256) / (rad * rad));
      }
    }
  }

  public byte[] process() {
    learn();
    unbiasNet();
    buildIndex();
    return getColorMap();
  }

  // 把网络值还原为 byte values (0..255) 并记录 position i
  public void unbiasNet() {
    int i;
    for (i = 0; i < netSize; i++) {
      this.network[i][0] >>= 4;
      this.network[i][1] >>= 4;
      this.network[i][2] >>= 4;
      this.network[i][3] = i; // 记录position ie
    }
  }

  /**
   * Returns the neuron with the least distance minus bias>>12, not the plain nearest one. Each
   * neuron's frequency loses freq>>10, and that amount is added to its bias shifted up 10 bits.
   * The plain nearest neuron then gains 64 frequency and loses 65536 bias, so repeated winners
   * become less likely to win the biased contest.
   */
  protected int contest(int b, int g, int r) {
    // 找到 best neuron (min of dist-bias) 和 best (min of dist)
    int i, dist, a, biasdist, betafreq;
    int bestpos, bestbiaspos, bestd, bestbiasd;
    int[] n;
    bestd = ~(1 << 31);
    bestbiasd = bestd;
    bestpos = -1;
    bestbiaspos = bestpos;
    for (i = 0; i < netSize; i++) {
      n = network[i];
      dist = n[0] - b;
      if (dist < 0)
        dist = -dist;
      a = n[1] - g;
      if (a < 0)
        a = -a;
      dist += a;
      a = n[2] - r;
      if (a < 0)
        a = -a;
      dist += a;
      if (dist < bestd) {
        bestd = dist;
        bestpos = i;
      }
      biasdist = dist - ((biasTable[i]) >> 12);
      if (biasdist < bestbiasd) {
        bestbiasd = biasdist;
        bestbiaspos = i;
      }
      betafreq = (frequency[i] >> betaBits);
      frequency[i] -= betafreq;
      biasTable[i] += (betafreq << gammaBits);
    }
    frequency[bestpos] += biasScale;
    biasTable[bestpos] -= biasPenalty;
    return (bestbiaspos);
  }

  /**
   * Pulls slots within rad of winner i toward the sample by radiusPower[m]/262144, where m is the
   * distance, stepping out in both directions together. lo clamps to -1 and hi to netSize so slots
   * stay within 0..255, and m stays below rad.
   */
  protected void alterNeighbors(int rad, int i, int b, int g, int r) {
    // 倾向于 best neuron 相邻的神经元
    // |i-j|<rad
    int j, k, lo, hi, a, m;
    int[] p;
    lo = i - rad;
    if (lo < -1)
      lo = -1;
    hi = i + rad;
    if (hi > netSize)
      hi = netSize;
    j = i + 1;
    k = i - 1;
    m = 1;
    while ((j < hi) || (k > lo)) {
      a = radiusPower[m++];
      if (j < hi) {
        p = network[j++];
        try {
          p[0] -= (a * (p[0] - b)) / alphaScale;
          p[1] -= (a * (p[1] - g)) / alphaScale;
          p[2] -= (a * (p[2] - r)) / alphaScale;
        } catch (Exception e) {
        }
      }
      if (k > lo) {
        p = network[k--];
        try {
          p[0] -= (a * (p[0] - b)) / alphaScale;
          p[1] -= (a * (p[1] - g)) / alphaScale;
          p[2] -= (a * (p[2] - r)) / alphaScale;
        } catch (Exception e) {}
      }
    }
  }
}
