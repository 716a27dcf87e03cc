#!/usr/bin/env python3
"""knotloop.py (run from a tree root with app/target/kc-classes): what really blocks the start.
Compiles the knot (kotlinc, as knotcheck), drops the Kotlin files with errors, and repeats until the rest compiles,
as the build's loop would. Writes /tmp/knotloop.<dir>.out and .json (for knotneed.py)."""
import os,re,subprocess,sys,collections,time
R=os.getcwd(); T='/tmp/knotloop.'+os.path.basename(R)
ROOT='src/main/java/com/evdavio/bettingapp/BvApplication.kt'
subprocess.run(['python3','build-tools/knot/knot.py','.',ROOT,T+'.list'],stdout=subprocess.DEVNULL)
S=[l.split('\t')[2] for l in open(T+'.list').read().split('\n')[2:] if l]
S=set(S)|{ROOT}
DE=re.compile(r'^[ \t]*(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:public|private|internal|protected|open|abstract|sealed|data|enum|annotation|inline|value|final|static|const|lateinit|inner|external|operator|infix|tailrec|suspend|override)\s+)*(?:class|interface|object|typealias|fun|val|var|@interface|enum|record)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?`?(\w+)`?',re.M)
decl=collections.defaultdict(set)
for f in S:
    for n in DE.findall(open(f,errors='replace').read()): decl[n].add(f)
removed={}; errs={}
it=0
while True:
    t=time.time()
    p=subprocess.run(['build-tools/knot/kc.sh']+sorted(S),capture_output=True,text=True,env=dict(os.environ,KC_MAX='10000000'))
    bad=collections.defaultdict(list)
    for l in p.stdout.split('\n'):
        m=re.match(r'^(src/\S+?|stubs/\S+?):\d+:\d+: error: (.*)',l)
        if m and m.group(1).endswith('.kt'): bad[m.group(1)].append(m.group(2))
    print('iter',it,'set',len(S),'bad',len(bad),'%ds'%(time.time()-t),flush=True)
    if not bad: break
    for f,e in bad.items():
        removed[f]=it; errs[f]=e; S.discard(f)
    it+=1
    if ROOT in removed and os.environ.get('STOP_AT_ROOT'): break
import json; json.dump({'removed':removed,'errs':errs},open(T+'.json','w'))
with open(T+'.out','w') as o:
    o.write('# iterations %d; root %s\n'%(it, 'SURVIVES' if ROOT not in removed else 'dropped at iter %d'%removed[ROOT]))
    for f in sorted(removed,key=lambda x:(removed[x],x)):
        o.write('%d\t%s\t%s\n'%(removed[f],f,errs[f][0][:200]))
