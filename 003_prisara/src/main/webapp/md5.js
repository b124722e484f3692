// MD5 (RFC 1321) of a text's UTF-8 bytes, as lower-case hex: md5(text). For the login pages of
// a project whose passwords are kept in MD5 (copied to js/md5.js).
function md5(text) {
  var s = unescape(encodeURIComponent(text)), n = s.length, i, j;
  var words = [], r = [7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21], k = [];
  for (i = 0; i < 64; i++) k[i] = Math.floor(Math.abs(Math.sin(i + 1)) * 4294967296) | 0;
  for (i = 0; i < n; i++) words[i >> 2] |= s.charCodeAt(i) << ((i % 4) * 8);
  words[n >> 2] |= 0x80 << ((n % 4) * 8);
  var len = (((n + 8) >> 6) + 1) * 16;
  for (i = (n >> 2) + 1; i < len; i++) words[i] = words[i] | 0;
  words[len - 2] = n * 8;
  var h = [0x67452301, 0xefcdab89 | 0, 0x98badcfe | 0, 0x10325476];
  for (j = 0; j < len; j += 16) {
    var a = h[0], b = h[1], c = h[2], d = h[3];
    for (i = 0; i < 64; i++) {
      var f, g;
      if (i < 16) { f = (b & c) | (~b & d); g = i; }
      else if (i < 32) { f = (d & b) | (~d & c); g = (5 * i + 1) % 16; }
      else if (i < 48) { f = b ^ c ^ d; g = (3 * i + 5) % 16; }
      else { f = c ^ (b | ~d); g = (7 * i) % 16; }
      var t = d, x = (a + f + k[i] + words[j + g]) | 0, sh = r[(i >> 4) * 4 + i % 4];
      d = c; c = b; b = (b + ((x << sh) | (x >>> (32 - sh)))) | 0; a = t;
    }
    h[0] = (h[0] + a) | 0; h[1] = (h[1] + b) | 0; h[2] = (h[2] + c) | 0; h[3] = (h[3] + d) | 0;
  }
  var hex = '';
  for (i = 0; i < 16; i++) hex += ((h[i >> 2] >>> ((i % 4) * 8)) & 255).toString(16).replace(/^(.)$/, '0$1');
  return hex;
}
