#!/bin/bash
# Knot trial (about 1-2 min, 4 cores): computes the left-out files that the start (BvApplication.kt) waits on
# (regex import/name graph over build-tools/excluded.txt), compiles all of them together with kotlinc against the
# snapshot of compiled classes (kc.sh snap first), and prints each file's OWN errors (references to other knot
# files resolve, so what is printed is what that file itself must fix).  Run from the worktree root.
#   knotcheck.sh [PATH-PREFIX...]   only errors of files under these prefixes (default: all); summary at the end
# Full output in /tmp/knotcheck.$(basename $PWD).txt
R=$(pwd); T=/tmp/knotcheck.$(basename $R)
python3 build-tools/knot/knot.py . src/main/java/com/evdavio/bettingapp/BvApplication.kt $T.list >/dev/null
awk -F'\t' 'NR>2{print $3}' $T.list > $T.files
# new files that are not tracked yet and are left out are in excluded.txt, so they are in the list when reached
KC_MAX=1000000 build-tools/knot/kc.sh $(cat $T.files) > $T.txt 2>&1
python3 - "$T" "$@" <<'PY'
import sys,re,collections
T=sys.argv[1]; pre=sys.argv[2:]
errs=collections.OrderedDict(); cur=None
lines=open(T+'.txt').read().split('\n')
for i,l in enumerate(lines):
    m=re.match(r'^(src/\S+?|stubs/\S+?):(\d+):(\d+): error: (.*)',l)
    if m:
        f=m.group(1)
        if pre and not any(f.startswith(p) for p in pre): cur=None; continue
        errs.setdefault(f,[]).append(l); cur=f
    elif cur and l and not l.startswith(('src/','stubs/','warning')):
        errs[cur].append(l)
for f,ls in errs.items():
    print('\n'.join(ls))
files=[l.strip() for l in open(T+'.files')]
sel=[f for f in files if not pre or any(f.startswith(p) for p in pre)]
n=sum(1 for f,ls in errs.items() for l in ls if ': error:' in l)
print('== knot: %d files; selected %d; with errors %d; errors %d'%(len(files),len(sel),len(errs),n))
for f,ls in sorted(errs.items(),key=lambda x:-len(x[1]))[:40]:
    print('  %4d  %s'%(sum(1 for l in ls if ': error:' in l),f))
PY
